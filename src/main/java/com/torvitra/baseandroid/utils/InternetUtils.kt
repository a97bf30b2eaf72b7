package com.torvitra.baseandroid.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network right now.
 */
@Suppress("DEPRECATION")
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}
