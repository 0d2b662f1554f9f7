// Stand-in for XXPermissions (XXPermissions library): runtime permissions through the activity's result registry (ActivityCompat.requestPermissions underneath).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val activity: Activity) {
    private val wanted = mutableListOf<String>()

    fun permission(permission: String) = apply { wanted += permission }
    fun permission(permissions: Array<String>) = apply { wanted += permissions }
    fun permission(permissions: List<String>) = apply { wanted += permissions }

    fun request(callback: OnPermissionCallback) {
        val asked = wanted.distinct()
        if (isGranted(activity, asked)) return callback.onGranted(asked.toMutableList(), true)
        // This stub casts to ComponentActivity, so a plain Activity fails with ClassCastException;
        // the real XXPermissions requests through a fragment it attaches to any Activity.
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("xxpermissions#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            val granted = asked.filter { p -> isGranted(activity, p) }.toMutableList()
            val denied = asked.filterNot { p -> isGranted(activity, p) }.toMutableList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied, denied.any { p -> !ActivityCompat.shouldShowRequestPermissionRationale(activity, p) })
        }
        launcher.launch(asked.toTypedArray())
    }

    companion object {
        private val keys = AtomicInteger()

        @JvmStatic fun with(activity: Activity) = XXPermissions(activity)
        @JvmStatic fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        @JvmStatic fun isGranted(context: Context, permissions: List<String>) = permissions.all { isGranted(context, it) }

        private fun isGranted(context: Context, permission: String): Boolean =
            if (permission == Permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33) NotificationManagerCompat.from(context).areNotificationsEnabled()
            else ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * The permissions argument is ignored: this stub always opens the app details page, while
         * the real method picks a settings page suited to those permissions.
         */
        @JvmStatic fun startPermissionActivity(activity: Activity, permissions: List<String>) = activity.startActivity(settings(activity))
        @JvmStatic fun startPermissionActivity(fragment: Fragment, permissions: List<String>) = fragment.startActivity(settings(fragment.requireContext()))

        private fun settings(context: Context) =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
}
