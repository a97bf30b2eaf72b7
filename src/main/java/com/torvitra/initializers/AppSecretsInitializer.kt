package com.torvitra.initializers

import android.content.Context
import com.torvitra.appsecrets.SecretsManager
import com.torvitra.interfaces.NetworkListener
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Run once a user has signed in: asks the backend for the app's secrets, which only a signed-in
 * user gets, and keeps them in the SecretsManager. Without an answer the secrets stay unset and the
 * features that need them do nothing.
 */
class AppSecretsInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val secretsManager: SecretsManager,
) {

    fun initialize() {
        val call = RestApi.createService(context, ApiInterface::class.java).appSecretsApiCall()
        ApiCall.getInstance().hitService(context, call, object : NetworkListener {
            override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
                try {
                    val data = JSONObject(response).getJSONObject("data")
                    SecretsManager.Key.values().forEach { key ->
                        secretsManager.put(key, data.optString(key.jsonName).ifEmpty { null })
                    }
                } catch (e: JSONException) {
                    Timber.e(e, "Unreadable app secrets")
                }
            }

            override fun onError(response: String, requestCode: Int) {
                Timber.w("App secrets refused: %s", response)
            }

            override fun onFailure() {
                Timber.w("App secrets not loaded")
            }
        }, 0)
    }
}
