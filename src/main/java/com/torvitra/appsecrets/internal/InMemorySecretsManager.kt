/*
 * The single store of backend secrets for the process; get and put share one lock, so calls from
 * any thread are serialized.
 */
package com.torvitra.appsecrets.internal

import com.torvitra.appsecrets.SecretsManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Secrets held in memory only, for the life of the process.
 */
@Singleton
class InMemorySecretsManager @Inject constructor() : SecretsManager {

    private val values = mutableMapOf<SecretsManager.Key, String>()

    @Synchronized
    override fun get(key: SecretsManager.Key): String? = values[key]

    @Synchronized
    override fun put(key: SecretsManager.Key, value: String?) {
        // Null or empty clears the key, so get then returns null.
        if (value.isNullOrEmpty()) values.remove(key) else values[key] = value
    }
}
