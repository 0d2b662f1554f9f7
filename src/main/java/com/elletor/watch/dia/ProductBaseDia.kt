/*
 * Subclasses fix VB to a concrete binding and may override the window hooks. The binding is made
 * by reflection on the first use of mBind, which onCreate triggers before initView can read it.
 */
package com.elletor.watch.dia

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.elletor.watch.base.ext.getVmClazz

/**
 * Dialog built on the binding named by its type argument: the window is sized by width/height/
 * gravity/dimAmount, initView runs once on creation and loadView on every show.
 */
abstract class ProductBaseDia<VB : ViewBinding>(context: Context, themeResId: Int = 0) :
    Dialog(context, themeResId) {

    /**
     * Index 0 is the first type argument of the nearest parameterized superclass, so a subclass
     * must name a concrete binding class there.
     */
    @Suppress("UNCHECKED_CAST")
    val mBind: VB by lazy {
        getVmClazz<VB>(this, 0).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, because the window accepts no feature requests once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(mBind.root)
        window?.apply {
            // A transparent window background lets the binding root's own shape and corners show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width(), height())
            setGravity(gravity())
            setDimAmount(dimAmount())
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        loadView()
    }

    abstract fun initView()

    open fun loadView() {}

    open fun width(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun height(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun gravity(): Int = Gravity.CENTER

    open fun dimAmount(): Float = 0.5f
}
