/*
 * Shows the game in a WebView stacked under the gameLoading view, passing true to setStartSvga;
 * the base class's hooks forward progress, download text and load end to gameLoading.
 */
package com.elletor.hooroodance.ui.game

import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.elletor.hooroodance.databinding.AcGameStartWebviewBinding
import com.elletor.hooroodance.vm.GameVm

class GameStartLandWebViewAc : BaseStarGameAc<GameVm, AcGameStartWebviewBinding>(
) {

    @JavascriptInterface
    fun jsHideLoading() {
        runOnUiThread {
        }
    }


    override fun addWebView() {
        mBind.gameLoading.setStartSvga(true)
        // Index 0 keeps the WebView beneath the loading view; -1 is MATCH_PARENT both ways.
        mBind.rlRoot.addView(mWebView, 0, FrameLayout.LayoutParams(-1, -1))
        mWebView.webViewClient = webViewClient()
        mWebView.addJavascriptInterface(this, "wjsb")
        mWebView.setLifecycleOwner(this)
    }

    override fun gameLoadEnd() {
        mBind.gameLoading.endLoading()
    }

    override fun setLoadingShow(show: Boolean) {
        runOnUiThread {
        }
    }

    override fun setDownText(fromDownEnd: Boolean) {
        mBind.gameLoading.setDownText(fromDownEnd)
    }

    override fun setLoadingProgress(progress: Int, isFromDown: Boolean) {
        // Posted to the UI thread so callers on other threads can still update the progress view.
        runOnUiThread {
            mBind.gameLoading.setProgress(progress, isFromDown)
        }
    }
}
