/*
 * Singleton holding getFireBaseToken, whose body is empty, so calling it does nothing.
 */
package com.elletor.hooroodance.utils

object FireBaseUtils {

    fun getFireBaseToken() {
    }

}
