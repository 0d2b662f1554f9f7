/*
 * Shows toasts through Toaster from any thread. Off the main thread, the show call is wrapped in
 * runMian; on it, the call runs directly. Text overloads drop null or blank messages. Resource
 * overloads resolve strings through AppContext.context or the receiving Context or Fragment.
 * toastSuccess and toastError apply a layout-based CustomToastStyle.
 */
package com.elletor.watch.ext

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.elletor.watch.R
import com.elletor.watch.base.AppContext

/**
 * A null or blank message returns before the thread check, so nothing is shown.
 */
fun toast(msg: String?) {
    if (null != msg && msg.isNotBlank()) {
        if (ThreadUtils.isMainThread()) {
            if (msg.isNotBlank()) {
                Toaster.show(msg)
            }
        } else {
            runMian {
                if (msg.isNotBlank()) {
                    Toaster.show(msg)
                }
            }
        }
    }
}


/**
 * Only null is filtered first, so a blank message still reaches runMian and is dropped inside the
 * block.
 */
fun toastLong(msg: String?) {
    msg?.let {
        if (ThreadUtils.isMainThread()) {
            if (msg.isNotBlank()) {
                Toaster.showLong(msg)
            }
        } else {
            runMian {
                if (msg.isNotBlank()) {
                    Toaster.showLong(msg)
                }
            }
        }
    }
}

/**
 * No blank check is made here, and an unknown resId makes getString throw.
 */
fun toastRes(@StringRes resId: Int) {
    if (ThreadUtils.isMainThread()) {
        Toaster.show(AppContext.context.getString(resId))
    } else {
        runMian {
            Toaster.show(AppContext.context.getString(resId))
        }
    }
}


fun toastResLong(@StringRes resId: Int) {
    if (ThreadUtils.isMainThread()) {
        Toaster.showLong(AppContext.context.getString(resId))
    } else {
        runMian {
            Toaster.showLong(AppContext.context.getString(resId))
        }
    }
}


fun Context.toastCtRes(@StringRes resId: Int) {
    toast(this.getString(resId))

}

fun Context.toastCtResLong(@StringRes resId: Int) {
    toastLong(this.getString(resId))
}

fun Fragment.toastResCt(@StringRes resId: Int) {
    toast(this.getString(resId))

}

fun Fragment.toastCtResLong(@StringRes resId: Int) {
    toastLong(this.getString(resId))
}

/**
 * Calls Toaster.show directly with no main-thread check.
 */
fun toastSuccess(msg: String?){
    msg?.let {
        if(it.isNotBlank()){
            val params = ToastParams()
            params.text = it
            params.style = CustomToastStyle(R.layout.toast_success);
            params.duration = 0
            Toaster.show(params)
        }
    }

}

fun toastError(msg: String?){
    msg?.let {
        if(it.isNotBlank()){
            val params = ToastParams()
            params.text = it
            params.style = CustomToastStyle(R.layout.toast_error);
            params.duration = 0
            Toaster.show(params)
        }
    }

}

// A missing or unresolvable resource yields null, so nothing is shown
fun toastSuccess(@StringRes msg: Int?){
    val msg = try { AppContext.context.getString(msg!!) }catch (e:Throwable){ null}
    toastSuccess(msg)
}

/**
 * Null or unresolvable ids become null, which toastError(String?) then ignores.
 */
fun toastError(@StringRes msg: Int?){
    val msg = try { AppContext.context.getString(msg!!) }catch (e:Throwable){ null}
    toastError(msg)

}

/**
 * With this overload, toast(R.string.x) takes the resource path instead of the String one.
 */
fun toast(@StringRes resId: Int) = toastRes(resId)
