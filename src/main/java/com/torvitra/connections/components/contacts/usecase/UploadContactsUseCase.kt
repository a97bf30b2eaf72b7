package com.torvitra.connections.components.contacts.usecase

import android.content.Context
import android.provider.ContactsContract
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.network.NetworkFactory
import com.torvitra.network.model.NoDataNetworkResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.http.Body
import retrofit2.http.POST
import timber.log.Timber
import javax.inject.Inject

/**
 * Sends the phone numbers of the phone's contacts to the connections service, which then suggests
 * the people among them who use the app. Needs the contacts permission; runs in the background and
 * only logs a failure.
 */
class UploadContactsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkFactory: NetworkFactory,
    private val schedulersProvider: SchedulersProvider,
) {

    operator fun invoke(): Disposable =
        Single.fromCallable { readPhoneNumbers() }
            .flatMapObservable { phoneNumbers ->
                networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM)
                    .create(ContactsUploadApiService::class.java)
                    .uploadContacts(mapOf("phoneNumbers" to phoneNumbers))
            }
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                { Timber.tag(TAG).d("Contacts uploaded: %s", it.message) },
                { Timber.tag(TAG).e(it, "Contacts upload failed") },
            )

    /**
     * Every phone number of the phone's contacts, once each, as stored (formatting kept).
     */
    private fun readPhoneNumbers(): List<String> {
        val numbers = LinkedHashSet<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            null,
            null,
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.takeIf { it.isNotBlank() }?.let { numbers.add(it.trim()) }
            }
        }
        return numbers.toList()
    }

    interface ContactsUploadApiService {
        @POST("connections-service/api/v1/contacts")
        fun uploadContacts(@Body body: Map<String, @JvmSuppressWildcards List<String>>): Observable<NoDataNetworkResponse>
    }

    private companion object {
        const val TAG = "UploadContactsUseCase"
    }
}
