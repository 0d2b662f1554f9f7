/*
 * Wraps ViewModelProvider.get so that any BaseViewModel it returns is given a context through
 * addContext, while other ViewModel types come back untouched; the overloads differ only in taking
 * a key and in the context type.
 */
package com.elletor.watch.base.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elletor.watch.base.viewmodel.BaseViewModel

/**
 * 主要用于viewModel的扩展
 */
fun <T : ViewModelProvider, V : ViewModel> T.get2(
    key: String,
    modelClass: Class<V>,
    context: FragmentActivity
): V {
    // The provider returns the existing instance for the same store and key, so addContext can run
    // several times on one object, for example after the activity is recreated.
    val viewModel = get(key, modelClass)
    if (viewModel is BaseViewModel) {
        viewModel.addContext(context)
    }
    return viewModel
}

fun <T : ViewModelProvider, V : ViewModel> T.get2(
    key: String,
    modelClass: Class<V>,
    context: Context
): V {
    val viewModel = get(key, modelClass)
    if (viewModel is BaseViewModel) {
        viewModel.addContext(context)
    }
    return viewModel
}

fun <T : ViewModelProvider, V : ViewModel> T.get2(
    modelClass: Class<V>,
    context: FragmentActivity
): V {
    val viewModel = get(modelClass)
    if (viewModel is BaseViewModel) {
        viewModel.addContext(context)
    }
    return viewModel
}
