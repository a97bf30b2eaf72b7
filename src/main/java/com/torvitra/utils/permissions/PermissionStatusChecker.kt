package com.torvitra.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Tells whether the app may currently post notifications or read the device's location. */
class PermissionStatusChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    enum class Permission {
        NOTIFICATION,
        COARSE_LOCATION,
        FINE_LOCATION,
    }

    fun isGranted(permission: Permission): Boolean = when (permission) {
        Permission.NOTIFICATION -> NotificationManagerCompat.from(context).areNotificationsEnabled()
        Permission.COARSE_LOCATION -> granted(Manifest.permission.ACCESS_COARSE_LOCATION)
        Permission.FINE_LOCATION -> granted(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun granted(name: String): Boolean =
        ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
}
