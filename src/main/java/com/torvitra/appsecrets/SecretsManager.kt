package com.torvitra.appsecrets

/**
 * Keys the backend gives a signed-in user's app (the push key of the chat notifications); null
 * until AppSecretsInitializer has loaded them.
 */
interface SecretsManager {

    /** A secret, with its name in the backend's answer. */
    enum class Key(val jsonName: String) {
        FIREBASE("firebase"),
    }

    fun get(key: Key): String?

    fun put(key: Key, value: String?)
}
