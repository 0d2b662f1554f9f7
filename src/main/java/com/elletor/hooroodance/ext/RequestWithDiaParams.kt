/*
 * Holds the rationale text, permission list and result callbacks; callbacks default to doing
 * nothing, the list to empty.
 */
package com.elletor.hooroodance.ext

import java.util.ArrayList

/**
 * 请求权限页面参数
 */
class RequestWithDiaParams {
    var desc: CharSequence = ""
    var permissions: MutableList<String> = ArrayList()
    var onGranted: (permissions: MutableList<String>, all: Boolean) -> Unit = { _, _ -> }
    var onDenied: (permissions: MutableList<String>, never: Boolean) -> Unit = { _, _ -> }
}
