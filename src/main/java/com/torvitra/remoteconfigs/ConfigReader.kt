package com.torvitra.remoteconfigs

/**
 * Interface defining the contract for reading configuration values.
 *
 * This interface allows a flexible way to retrieve configuration data by using a
 * key. It allows for the retrieval of both primitive values (like [Boolean], [Double],
 * [Long] or [String]) and more complex types or objects that may need to be
 * parsed or converted from their raw string representation. For example, a config type
 * [List<String>] could have values in plain strings that have a separator (comma, etc.),
 * however would be consumed in client code as a single object that represents
 * [List<String>], therefore, the ConfigReader abstracts these details away. The reading
 * of the key is done using [RemoteConfigKey] that wraps the name/id of the key and a
 * custom-defined way of parsing to the config data type; the [ConfigReader] is
 * de-coupled from this implementation detail.
 *
 * @param T The type of the configuration value to be read. This
 * type parameter ensures type safety, guaranteeing that the types
 * returned by `read` match the `key`'s type.
 */
interface ConfigReader<T> {
    /**
     * An override replaces only a value not served remotely; null keeps the key's own parsed
     * default. Implementations here delegate to RemoteConfig.read.
     */
    fun read(key: RemoteConfigKey<T>, defaultValueOverride: T? = null): T
}
