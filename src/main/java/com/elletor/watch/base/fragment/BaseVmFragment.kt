/*
 * Fragment base that runs its setup in a fixed order. onCreateView builds the view from
 * initViewDataBind, or inflates getLayoutId when that returns null. onViewCreated then creates the
 * view model and runs initView, initObserver and onBindViewClick. The first onResume after each
 * view creation calls lazyLoadData once; isFirst tracks this and is reset in onCreateView, so a
 * recreated view loads again. mActivity is set on attach and expects the host to be an
 * AppCompatActivity.
 */
package com.elletor.watch.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.elletor.watch.base.ext.get2
import com.elletor.watch.base.ext.getVmClazz
import com.elletor.watch.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VM : BaseViewModel> : BaseInitFragment() {

    /**
     * 视图是否是第一次初始化
     */
    private var isFirst: Boolean = true

    protected var dataBindView: View? = null

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    /**
     * 在子类设置
     * fragment不同于activity中的
     */
    open fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View? = null

    protected open fun initImmersionBar() {

    }

    open fun initLazyObserver() {

    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {

    }

    open fun onBindViewClick() {

    }

    open fun onCreatedView(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isFirst = true
        dataBindView = this.initViewDataBind(inflater, container)
        return dataBindView ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created before the init hooks run, so those hooks can use mViewModel.
        mViewModel = createViewModel()
        // runCatching swallows exceptions from these hooks. initView has its own runCatching, so
        // its failure still lets initObserver run, but a failure in initObserver skips
        // onBindViewClick.
        runCatching {
            initStatusView(view, savedInstanceState)
            initObserver()
            onBindViewClick()
        }
    }

    private fun initStatusView(view: View, savedInstanceState: Bundle?) {
        runCatching { initView(savedInstanceState) }
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get2(getVmClazz<VM>(this, 0), requireActivity())
    }

    //懒加载
    open fun lazyLoadData() {
        initImmersionBar()
        initLazyObserver()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // During onResume the lifecycle still reports STARTED, because RESUMED is set after the
        // callback returns. So this passes only on the first resume while isFirst is true, and
        // later resumes return early.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) {
            return
        }
        lazyLoadData()
        isFirst = false
    }

}
