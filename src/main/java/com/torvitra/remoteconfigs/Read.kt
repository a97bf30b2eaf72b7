package com.torvitra.remoteconfigs

/**
 * Reads a config (remote first, then default), as [RemoteConfig.read] does, for call sites that
 * import the function alone.
 */
fun <T> read(key: RemoteConfigKey<T>): T = RemoteConfig.read(key)
