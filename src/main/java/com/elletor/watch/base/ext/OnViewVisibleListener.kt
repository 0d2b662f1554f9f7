/*
 * A single callback that hands the implementer a root View.
 */
package com.elletor.watch.base.ext

import android.view.View

interface OnViewVisibleListener {

    /**
     * 当界面可见时回调
     */
    fun visible(rootView: View)

}
