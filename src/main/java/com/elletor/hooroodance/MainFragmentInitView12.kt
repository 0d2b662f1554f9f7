/*
 * Function object taking a View; its invocation ignores the view and does nothing.
 */
package com.elletor.hooroodance

import android.view.View

internal object MainFragmentInitView12 : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
