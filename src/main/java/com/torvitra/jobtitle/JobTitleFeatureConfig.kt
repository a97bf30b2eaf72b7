/*
 * Holds the remote string config key read for this feature's settings.
 */
package com.torvitra.jobtitle

import com.torvitra.remoteconfigs.RemoteConfig

object JobTitleFeatureConfig {
    val key = RemoteConfig.StringConfigKey("config_jobseeker_add_edit_experience")
}
