package com.elletor.watch.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingUtil {

    /**
     * Inflates a view binding by calling its static inflate(LayoutInflater) method.
     */
    fun <T : ViewBinding> create(classs: Class<T>, context: Context): T {
        // View binding classes expose a static inflate(LayoutInflater), so the call takes a null
        // receiver. If the method is missing, NoSuchMethodException propagates, and the cast to T
        // is unchecked.
        val inflate = classs.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, LayoutInflater.from(context)) as T
    }
}
