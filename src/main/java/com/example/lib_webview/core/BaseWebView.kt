/*
 * A WebView with JavaScript and DOM storage on from construction. Once setLifecycleOwner is
 * called, it resumes and pauses with its owner, and on ON_DESTROY it leaves its parent and is
 * destroyed.
 */
package com.example.lib_webview.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * WebView with script and DOM storage on, that follows the lifecycle of its owner.
 */
@SuppressLint("SetJavaScriptEnabled")
open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            // The view is detached first, so the destroyed WebView is no longer in the view tree.
            Lifecycle.Event.ON_DESTROY -> {
                (parent as? ViewGroup)?.removeView(this)
                destroy()
            }
            else -> {}
        }
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /**
     * The typed parameter means only BaseWebChromeClient subclasses, each holding its Activity,
     * are installed through this setter.
     */
    fun setCustomWebChromeClient(client: BaseWebChromeClient) {
        webChromeClient = client
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(lifecycleObserver)
    }
}
