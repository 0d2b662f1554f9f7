/*
 * Fragment base that inflates a view binding of type VB and returns its root as the content view.
 * The binding is kept only from view creation to view destruction.
 */
package com.elletor.watch.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elletor.watch.base.ext.inflateBinding
import com.elletor.watch.base.viewmodel.BaseViewModel

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    private var layoutId = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    private var _binding: VB? = null
    val mBind get() = _binding!!

    override fun initViewDataBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        _binding = inflateBinding<VB>(this, inflater, container, false)
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops it holding the destroyed view hierarchy, so mBind throws
        // if it is read before the next initViewDataBind.
        _binding = null
    }
}
