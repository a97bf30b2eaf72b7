package com.torvitra.remoteconfigs

/**
 * Responsible for reading the evaluated state of remote configs stored in the application's remote configs,
 * such as firebase remote config. This has the remote-first behaviour for any arbitrary remote config
 * keys, irrespective of their data types.
 */
class RemoteConfigReader<T>() : ConfigReader<T> {

    /**
     * The same remote-first rule holds for any T; an override replaces only non-remote values.
     */
    override fun read(key: RemoteConfigKey<T>, defaultValueOverride: T?): T {
        return RemoteConfig.read(key, defaultValueOverride)
    }
}
