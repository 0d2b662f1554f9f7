/*
 * Base fragment that leaves it to each subclass to supply its layout resource id.
 */
package com.elletor.watch.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseInitFragment : Fragment() {

    /**
     * 在子类设置fragment布局
     */
    abstract fun getLayoutId(): Int

}
