/*
 * Adds an optional title bar and status-bar styling to the binding activity through hooks that the
 * base onCreate calls in a fixed order. getTitleBarView runs first, inside setView, and stores
 * titleView. initTitleBar then sets the label from the manifest. initImmersionBar runs after both,
 * so it can already tell whether a title bar exists. Subclasses turn parts off by overriding
 * showTitleView, isTranslucent, isBlack or getImmersiveView.
 */
package com.elletor.watch.base.activity

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.drake.statusbar.immersive
import com.elletor.watch.R
import com.elletor.watch.base.TitleView
import com.elletor.watch.base.viewmodel.BaseViewModel

/**
 * 比较简单的Activity
 */
abstract class BaseSimpleActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {

    protected var titleView: TitleView? = null

    /**
     * 获取标题栏布局
     * @return 是否需要标题栏
     */
    open fun showTitleView(): Boolean {
        return true
    }

    override fun getTitleBarView(): View? {
        //获取标题栏布局
        titleView =
            if (showTitleView())
                // titleView is the view with id customToolBar inside what inflate returns; when
                // showTitleView is false it stays null, so the base class builds no title
                // container.
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.layout_titlebar_view,
                        findViewById<ViewGroup>(R.id.baseRootView)
                    )
                    .findViewById(R.id.customToolBar)
            else
                null
        return titleView
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setCurrentTitle()
    }

    /**
     * 是否需要透明的状态栏
     */
    open fun isTranslucent(): Boolean {
        return true
    }

    /**
     * 状态栏字体是否为黑色
     */
    open fun isBlack(): Boolean {
        return true
    }

    /**
     * 获取沉浸式的控件
     */
    open fun getImmersiveView(): View? {
        return null
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        if (isTranslucent()) {
            immersive(darkMode = isBlack())
        } else {
            val immersiveView = getImmersiveView()
            // When the bar is not translucent, the title bar takes priority over getImmersiveView,
            // and with neither the call matches the translucent branch.
            if (titleView != null) {
                immersive(titleView!!, isBlack())
            } else if (immersiveView != null) {
                immersive(immersiveView, isBlack())
            } else {
                immersive(darkMode = isBlack())
            }
        }
    }

    /**
     * 设置当前标题,为当前Activity对应在AndroidManifest中的label
     */
    private fun setCurrentTitle() {
        runCatching {
            val info: ActivityInfo = packageManager
                .getActivityInfo(ComponentName(packageName, javaClass.name), PackageManager.MATCH_DEFAULT_ONLY)
            // labelRes is 0 when the activity entry declares no label resource, so the inflated
            // title text is kept; runCatching drops any lookup failure in the same way.
            if (info.labelRes > 0) {
                titleView?.setTitleText(getString(info.labelRes))
            }
        }
    }
}
