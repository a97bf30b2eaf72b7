/*
 * Defines a string remote config key whose raw value is returned unparsed.
 */
package com.torvitra.remoteconfigs.config

import com.torvitra.remoteconfigs.RemoteConfig

object AppUpdateRemoteConfig {

    val key = RemoteConfig.StringConfigKey("config_app_force_update")
}
