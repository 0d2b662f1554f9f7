/*
 * Shows the page at url from the intent in a WebView built in code and added to flRoot, with
 * pageTitle in the title bar. open() starts it, passing both as extras under the names that the
 * bundle delegates read.
 */
package com.elletor.hooroodance.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcWebBinding
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.startActivity

/**
 * A web page (terms, privacy policy) under a title bar.
 */
class WebAc : BaseActivity<BaseViewModel, AcWebBinding>() {
    private val url: String by bundle("")
    private val pageTitle: String by bundle("")
    private val webView by lazy { WebView(this) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        mBind.flRoot.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.loadUrl(url)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.setTitleText(pageTitle)
    }

    override fun onBackPressed() {
        // Back steps through the page history first, and the activity closes only when there is no
        // history left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the WebView before the activity's own teardown, since the WebView was created
        // here and not inflated.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun open(context: Context, url: String, title: String) {
            context.startActivity<WebAc>("url" to url, "pageTitle" to title)
        }
    }
}
