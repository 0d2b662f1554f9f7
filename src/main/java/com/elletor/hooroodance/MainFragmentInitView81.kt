/*
 * Sets a UserInfo's editUser flag, treating a null captured value as false.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.bean.UserInfo

internal class MainFragmentInitView81(val editUser: Boolean?) : (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        it.editUser = editUser == true
    }
}
