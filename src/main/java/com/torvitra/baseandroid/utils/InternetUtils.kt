package com.torvitra.baseandroid.utils

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network connection that is up. */
@Suppress("DEPRECATION")
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}
