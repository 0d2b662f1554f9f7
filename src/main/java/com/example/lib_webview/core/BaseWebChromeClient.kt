package com.example.lib_webview.core

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * Chrome client of a [BaseWebView], bound to the activity that shows it.
 */
open class BaseWebChromeClient(protected val activity: Activity) : WebChromeClient()
