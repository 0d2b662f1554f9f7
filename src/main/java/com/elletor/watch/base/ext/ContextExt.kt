/*
 * Context helpers for checking permissions, loading a Bitmap from assets, starting system screens
 * and reading the active network through ConnectivityManager.
 */
package com.elletor.watch.base.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import androidx.core.app.ActivityCompat

/**
 * 根据权限名,检测是否申请了权限
 *
 * @receiver Context
 * @param permission String
 * @return Boolean
 */
fun Context.hasPremission(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * 获取assetsbitmap
 * @param assetsPath String
 */
fun Context.getAssetsBitmap(assetsPath: String): Bitmap {
    // open throws IOException if the path is not present in assets.
    val inputStream = resources.assets.open(assetsPath)
    val bitmap = BitmapFactory.decodeStream(inputStream)
    inputStream.close()
    return bitmap
}

/**
 * 打开无线设置
 *
 */
fun Context.openWirelessSettings() {
    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    // NEW_TASK lets this start from a non-Activity context such as the application.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * 是否连接网络
 */
fun Context.isConnected(): Boolean {
    val networkInfo = getActiveNetworkInfo()
    // Comparing with true turns a missing active network (null) into false.
    return networkInfo?.isConnected == true
}

/**
 * 使用移动数据
 */
fun Context.isMobileData(): Boolean {
    val networkInfo = getActiveNetworkInfo()
    // Only TYPE_MOBILE counts, so Wi-Fi or ethernet give false even when connected.
    return networkInfo != null && networkInfo.isAvailable && networkInfo.type == ConnectivityManager.TYPE_MOBILE
}


/**
 * 回到Home界面
 */
fun Context.startHomeActivity(){
    val home = Intent(Intent.ACTION_MAIN)
    home.addCategory(Intent.CATEGORY_HOME)
    startActivity(home)
}

/**
 * 获取网络
 *
 * @return NetworkInfo
 */
private fun Context.getActiveNetworkInfo(): NetworkInfo? {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no default network, which both callers treat as
    // false.
    return connectivityManager.activeNetworkInfo
}
