/*
 * Gives web screens one BaseWebView, built lazily with the activity as its context.
 */
package com.elletor.hooroodance.base

import androidx.viewbinding.ViewBinding
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.example.lib_webview.core.BaseWebView

/**
 * Base of the screens that show a web page; subclasses put mWebView into their layout.
 */
abstract class BaseWebActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /**
     * Built on first access. Every later access returns that same instance.
     */
    val mWebView: BaseWebView by lazy { BaseWebView(this) }
}
