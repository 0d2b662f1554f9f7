/*
 * Builds the page from a generic ViewBinding. initViewDataBind creates mBind during the base
 * setView, so mBind can be used from initView onward. The binding root takes the dataBindView
 * route, which leaves the layoutId of 0 unused.
 */
package com.elletor.watch.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.elletor.watch.base.ext.inflateBinding
import com.elletor.watch.base.viewmodel.BaseViewModel

/**
 * 集成了ViewBinding
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    private var layoutId = 0
    lateinit var mBind: VB

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViewDataBind(): View? {
        mBind = inflateBinding(this)
        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            // Set before super.onCreate so the window is configured before any content view;
            // without this flag the navigation bar color is not drawn.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    fun showToast(msg: String) {
        // runOnUiThread lets either overload be called from a background thread.
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
    }
    fun showToast(msgId: Int) {
        runOnUiThread {
            Toast.makeText(this, getString(msgId), Toast.LENGTH_LONG).show()
        }
    }
}
