/*
 * Requests runtime permissions through XXPermissions, showing a PermissionsDescDia with the
 * caller's text alongside the request. The block-style entry builds a RequestWithDiaParams for the
 * Activity overload, and the Fragment entry forwards to its host Activity. The dialog is posted
 * after 250 ms on one main-thread Handler shared by all calls, and both result callbacks dismiss
 * it before forwarding to the params' lambdas.
 */
package com.elletor.hooroodance.ext

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elletor.hooroodance.ui.dia.PermissionsDescDia

/**
 * Activity 请求权限扩展
 */
private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }

fun Activity.requestWithDia(block: RequestWithDiaParams.() -> Unit) {
    val params = RequestWithDiaParams()
    block(params)
    this.requestWithDia(params)
}

/**
 * 请求权限 block = params.block
 */
fun Fragment.requestWithDia(block: RequestWithDiaParams.() -> Unit) {
    requireActivity().requestWithDia(block)
}

fun Activity.requestWithDia(requestWithDiaParams: RequestWithDiaParams) {
    // When everything is already granted, onGranted gets the requested list itself and true at
    // once, with no dialog or request.
    if (XXPermissions.isGranted(this, requestWithDiaParams.permissions)) {
        requestWithDiaParams.onGranted.invoke(requestWithDiaParams.permissions, true)
    } else {
        val permissionsDescDia = PermissionsDescDia(this)
        permissionsDescDia.desc = requestWithDiaParams.desc
        handle.postDelayed({
            permissionsDescDia.show()
        },250)
        XXPermissions.with(this)
            .permission(requestWithDiaParams.permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    permissionsDescDia.dismiss()
                    if (!allGranted) {
                        // Clears every pending post on the shared handler, including a dialog
                        // still waiting out its delay from any other request.
                        handle.removeCallbacksAndMessages(null)
                    }
                    requestWithDiaParams.onGranted(permissions, allGranted)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    permissionsDescDia.dismiss()
                    if (doNotAskAgain) {
                        handle.removeCallbacksAndMessages(null)
                    }
                    requestWithDiaParams.onDenied(permissions, doNotAskAgain)
                    super.onDenied(permissions, doNotAskAgain)
                }

            })
    }
}
