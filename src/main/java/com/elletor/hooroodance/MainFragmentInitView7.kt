/*
 * Function object taking a Throwable whose body ignores it entirely.
 */
package com.elletor.hooroodance

internal object MainFragmentInitView7 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
