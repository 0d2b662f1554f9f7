/*
 * Requests a list of permissions through requestWithDia with a two-line explanation, and sends
 * every outcome to a single Boolean callback.
 */
package com.elletor.hooroodance.utils

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import com.elletor.hooroodance.ext.requestWithDia
import com.elletor.watch.widgets.spanner.Spanner

object PermissionUtils {
    /**
     * The callback gets the grant callback's second flag, or false on denial, so a false value can
     * come from either path.
     */
    fun requestPermission(
        activity: AppCompatActivity,
        mPermissions: List<String>,
        permissionStr: String,
        onGrantedAction: (isAgain: Boolean) -> Unit
    ) {
        val _permissionStr = "网页浏览申请${permissionStr}权限"
        val descStr = "允许后，网页浏览中的网页会提供更优质的服务"
        // The two prompt strings become one span, and only descStr is shrunk to size 15 and
        // grayed.
        activity.requestWithDia(block = {
            permissions = mPermissions.toMutableList()
            desc = Spanner.from("$_permissionStr\n$descStr")
                .all(descStr)
                .size(15)
                .textColor(Color.GRAY)
            onGranted = { permissions, all ->
                onGrantedAction.invoke(all)
            }
            onDenied = { permissions, never ->
                onGrantedAction(false)
            }
        })
    }
}
