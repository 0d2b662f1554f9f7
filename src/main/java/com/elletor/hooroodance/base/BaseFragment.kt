/*
 * Gives fragments the same show and hide loading helpers as BaseActivity. The dialog is private
 * here and is bound to the fragment's context.
 */
package com.elletor.hooroodance.base

import androidx.viewbinding.ViewBinding
import com.elletor.watch.base.fragment.BaseVBFragment
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.dia.LoadDialog

/**
 * App-level base of the fragments, with the loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVBFragment<VM, VB>() {

    /**
     * requireContext throws if the fragment is not attached when the dialog is first needed. After
     * that, the same dialog serves every later call.
     */
    private val mShowDia by lazy { LoadDialog(requireContext()) }

    fun showLoad(msg: String? = null) {
        mShowDia.setShowMsg(msg ?: "加载中...")
        mShowDia.show()
    }

    fun hideLoad() {
        mShowDia.dismiss()
    }
}
