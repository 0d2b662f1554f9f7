/*
 * Sets editUser to true on the UserInfo it receives and returns nothing.
 */
package com.elletor.hooroodance.ui.game

import com.elletor.hooroodance.bean.UserInfo

/**
 * 设置用户为编辑状态
 */
object EditUserSetter : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        userInfo.editUser = true
    }

}
