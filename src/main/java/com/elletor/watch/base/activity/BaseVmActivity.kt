/*
 * Defines the creation template that every subclass follows: onCreate builds the views, then
 * obtains the ViewModel, then sets up the title bar, immersion, initView, observers and click
 * handlers, always in that order. Because mViewModel is assigned only after setView,
 * getTitleBarView and initViewDataBind must not read it, or the lateinit access throws. setView
 * chooses between a plain layout id, a ready binding view and the shared activity_base container,
 * depending on which of the two hooks returned a view.
 */
package com.elletor.watch.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.elletor.watch.R
import com.elletor.watch.base.ext.get2
import com.elletor.watch.base.ext.getVmClazz
import com.elletor.watch.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : BaseInitActivity() {
    /**
     * TODO 1.初始化ViewModel
     */
    lateinit var mViewModel: VM

    private var mTitleBarView: View? = null
    private var dataBindView: View? = null

    /**
     * 需要退出确认时，重写此方法,返回为true
     */
    open fun needExitDia(): Boolean {
        return false
    }

    /**
     * 注意：
     * ** 基类提供模板，请按照模板编写 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TODO 1.设置创建view
        setView()
        // TODO 2.初始化ViewModel
        mViewModel = createViewModel()
        // TODO 3.初始化标题栏（如果需要）
        initTitleBar()
        // TODO 4.初始化一些基本信息（权限，窗体透明，更换状态栏），TODO 5.业务逻辑
        initStatusView(savedInstanceState)
        // TODO 6.通知更新
        initObserver()
        // TODO 8. 设置事件（必须）
        onBindViewClick()
    }

    /**
     * 设置页面视图、标题栏视图
     */
    private fun setView() {
        /**
         * TODO 1. 设置标题栏（可以不用）
         * Activity页面集成标题栏，父容器baseRootView
         */
        mTitleBarView = getTitleBarView()
        /**
         * TODO 2. 设置当前页面的视图
         * 如果页面使用DataBinding，必须放在baseContentView中
         * 没使用的，直接替换整个父容器
         * 使用的时候请注意，如果有添加标题栏的需求，直接在baseContentView中加入内容！！！！！
         */
        dataBindView = initViewDataBind()
        // There are four cases. With neither view, the layout id becomes the whole content. With
        // only a binding view, that view does. Whenever a title bar exists, activity_base is used:
        // the bar goes at index 0 of baseRootView so it sits above baseContentView, and the page
        // goes into baseContentView.
        if (dataBindView == null) {
            if (mTitleBarView == null) {
                setContentView(getLayoutId())
            } else {
                setContentView(R.layout.activity_base)
                val baseRootView: LinearLayout = findViewById<LinearLayout>(R.id.baseRootView)!!
                baseRootView.addView(mTitleBarView, 0)
                val baseContentView: FrameLayout = findViewById<FrameLayout>(R.id.baseContentView)!!
                // Inflated with a null parent, so layout params declared on the root of that
                // layout are not applied inside baseContentView.
                baseContentView.addView(LayoutInflater.from(this).inflate(getLayoutId(), null))
            }
        } else {
            if (mTitleBarView == null) {
                setContentView(dataBindView!!)
            } else {
                setContentView(R.layout.activity_base)
                val baseRootView: LinearLayout = findViewById<LinearLayout>(R.id.baseRootView)!!
                baseRootView.addView(mTitleBarView, 0)
                val baseContentView: FrameLayout = findViewById<FrameLayout>(R.id.baseContentView)!!
                baseContentView.addView(dataBindView!!)
            }
        }
    }

    /**
     * 初始化title
     */
    open fun initTitleBar() {}

    private fun initStatusView(savedInstanceState: Bundle?) {
        // Immersion runs before initView, and both run after initTitleBar, so status-bar styling
        // can rely on the title bar already being in place.
        initImmersionBar();
        initView(savedInstanceState)
    }

    /**
     * TODO 集成于base的，只需要在对应子类的初始化中复写
     */
    protected open fun initImmersionBar() {}

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // The class comes from getVmClazz with index 0, and get2 passes this activity so that a
        // BaseViewModel receives it through addContext; the instance is scoped to this activity's
        // ViewModelStore.
        return ViewModelProvider(this).get2(getVmClazz(this, 0), this)
    }

    open fun onCreatedView(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 注意：
     * ** 在onCreate中设置
     * <p>
     * TODO 1.当有标题栏需要额外设置时需要重写
     */
    open fun getTitleBarView(): View? {
        return null
    }

    /**
     * 注意：
     * ** 在onCreate中设置
     * <p>
     * TODO 2.当有其他视图及DataBinding的添加需要重写
     */
    open fun initViewDataBind(): View? {
        return null
    }

    /**
     * 是否显示工具栏
     */
    open fun showToolBar(): Boolean {
        return true
    }

    /**
     * 点击事件
     */
    open fun onBindViewClick() {}

    /**
     * 初始化业务
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 注册数据观察
     */
    open fun initObserver() {}
}
