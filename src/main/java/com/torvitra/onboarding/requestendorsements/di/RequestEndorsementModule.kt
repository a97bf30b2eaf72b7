package com.torvitra.onboarding.requestendorsements.di

import android.content.Context
import android.provider.ContactsContract
import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.GenericError
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.connections.components.contacts.usecase.UploadContactsUseCase
import com.torvitra.endorsements.usecase.JobSeekerEndorsementsUseCase
import com.torvitra.network.NetworkFactory
import com.torvitra.network.model.NoDataNetworkResponse
import com.torvitra.onboarding.requestendorsements.ContactsModel
import com.torvitra.onboarding.requestendorsements.ProfileData
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEffect
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEffectHandlerBuilder
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppSharedPreference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The work behind the request-endorsements screen: the profile (for the endorsement link), the
 * phone's contacts (marked when already asked), the contacts upload, saving a request sent to a
 * contact on the endorsement service, and remembering that the job seeker asked for endorsements.
 */
@Module
@InstallIn(SingletonComponent::class)
object RequestEndorsementModule {

    /** Contacts asked for an endorsement on this device, by contacts-provider id. */
    private const val KEY_REQUESTED_CONTACTS = "endorsement_requested_contacts"

    interface EndorsementRequestApiService {
        @POST("endorsement-service/api/v1/endorsement-requests")
        fun saveEndorsementRequest(@Body body: Map<String, String>): Observable<NoDataNetworkResponse>
    }

    @Provides
    fun provideRequestEndorsementEffectHandlerBuilder(
        @ApplicationContext context: Context,
        userProfileManager: UserProfileManager,
        uploadContactsUseCase: UploadContactsUseCase,
        jobSeekerEndorsementsUseCase: JobSeekerEndorsementsUseCase,
        networkFactory: NetworkFactory,
        schedulersProvider: SchedulersProvider,
    ): RequestEndorsementEffectHandlerBuilder {
        val fetchProfile = ObservableTransformer<RequestEndorsementEffect.FetchProfile, RequestEndorsementEvent> { upstream ->
            upstream.switchMap {
                userProfileManager.getUserProfile().toObservable()
                    .map<RequestEndorsementEvent> { event ->
                        when (event) {
                            is FetchEvent.Success -> RequestEndorsementEvent.ProfileFetchSuccess(
                                ProfileData(event.data.firstName, event.data.endorsementLink.orEmpty())
                            )
                            is FetchEvent.Failure -> RequestEndorsementEvent.ProfileFetchFailed(event.error)
                            is FetchEvent.InFlight -> RequestEndorsementEvent.FetchingProfile
                        }
                    }
                    .onErrorReturn { RequestEndorsementEvent.ProfileFetchFailed(GenericError(it.message ?: "Profile not found", it)) }
            }
        }
        val fetchContacts = ObservableTransformer<RequestEndorsementEffect.FetchUserContacts, RequestEndorsementEvent> { upstream ->
            upstream.switchMap { effect ->
                Observable.fromCallable<RequestEndorsementEvent> {
                    RequestEndorsementEvent.ContactsFetchSuccess(readContacts(context, effect.query))
                }
                    .subscribeOn(schedulersProvider.io())
                    .onErrorReturn { RequestEndorsementEvent.ContactsFetchFailed(GenericError(it.message ?: "Contacts could not be read", it)) }
                    .startWithItem(RequestEndorsementEvent.FetchingContacts)
            }
        }
        val uploadContacts = ObservableTransformer<RequestEndorsementEffect.UploadUserContacts, RequestEndorsementEvent> { upstream ->
            upstream.map {
                // The use case reads the address book itself and uploads in the background.
                uploadContactsUseCase()
                RequestEndorsementEvent.UploadingContacts
            }
        }
        val saveContactInfo = ObservableTransformer<RequestEndorsementEffect.SaveRequestedContactInfo, RequestEndorsementEvent> { upstream ->
            upstream.flatMap { effect ->
                val contactId = effect.contact.contactId
                networkFactory.clientFor(NetworkFactory.ClientType.PLATFORM)
                    .create(EndorsementRequestApiService::class.java)
                    .saveEndorsementRequest(
                        mapOf(
                            "contactName" to effect.contact.name,
                            "phoneNumber" to effect.contact.phoneNumbers.firstOrNull().orEmpty(),
                            "variant" to effect.variant
                        )
                    )
                    .subscribeOn(schedulersProvider.io())
                    .map<RequestEndorsementEvent> {
                        rememberRequestedContact(context, contactId)
                        RequestEndorsementEvent.RequestedContactInfoSaved(contactId, effect.isSilentUpdate)
                    }
                    .onErrorReturn {
                        RequestEndorsementEvent.FailedToSaveRequestContactInfo(
                            GenericError(it.message ?: "", it), effect.isSilentUpdate
                        )
                    }
                    .startWithItem(RequestEndorsementEvent.SavingRequestedContactInfo(contactId, effect.isSilentUpdate))
            }
        }
        val endorsementRequested = ObservableTransformer<RequestEndorsementEffect.EndorsementsRequestedByUser, RequestEndorsementEvent> { upstream ->
            upstream.map {
                jobSeekerEndorsementsUseCase.markEndorsementsRequested()
                RequestEndorsementEvent.EndorsementSuccessfullyRequestedByUser
            }
        }
        return RequestEndorsementEffectHandlerBuilder(
            fetchProfile, fetchContacts, uploadContacts, saveContactInfo, endorsementRequested
        )
    }

    @Synchronized
    private fun rememberRequestedContact(context: Context, contactId: String) {
        val requested = AppSharedPreference.getInstance().getStringList(context, KEY_REQUESTED_CONTACTS) ?: ArrayList()
        if (!requested.contains(contactId)) {
            requested.add(contactId)
            AppSharedPreference.getInstance().putStringList(context, KEY_REQUESTED_CONTACTS, requested)
        }
    }

    /**
     * The phone's contacts with a phone number whose name contains [query] (all when blank),
     * ordered by name; the ones already asked are marked inactive.
     */
    private fun readContacts(context: Context, query: String): List<ContactsModel> {
        val requested = AppSharedPreference.getInstance().getStringList(context, KEY_REQUESTED_CONTACTS).orEmpty()
        val byId = LinkedHashMap<String, ContactsModel>()
        val selection = if (query.isBlank()) null
        else "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ?"
        val args = if (query.isBlank()) null else arrayOf("%${query.trim()}%")
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ),
            selection,
            args,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0) ?: continue
                val number = cursor.getString(2)?.trim().orEmpty()
                val existing = byId[id]
                if (existing == null) {
                    byId[id] = ContactsModel(
                        contactId = id,
                        name = cursor.getString(1).orEmpty(),
                        phoneNumbers = if (number.isEmpty()) emptyList() else listOf(number),
                        imageUri = cursor.getString(3),
                        isInactive = requested.contains(id),
                    )
                } else if (number.isNotEmpty() && !existing.phoneNumbers.contains(number)) {
                    byId[id] = existing.copy(phoneNumbers = existing.phoneNumbers + number)
                }
            }
        }
        return byId.values.toList()
    }
}
