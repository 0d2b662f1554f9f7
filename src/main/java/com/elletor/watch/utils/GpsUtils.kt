/*
 * Tells whether location services are on by asking LocationManager about its GPS and network
 * providers.
 */
package com.elletor.watch.utils

import android.content.Context
import android.location.LocationManager

import com.elletor.watch.base.AppContext

object GpsUtils {
    fun isLocServiceEnable(context: Context = AppContext.applicationContext): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gpsNetworkEnable = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val networkEnable = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        // Either provider counts as on; a missing LocationManager makes both checks false, so the
        // result is false.
        return (gpsNetworkEnable || networkEnable)
    }
}
