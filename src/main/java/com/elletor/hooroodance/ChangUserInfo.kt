/*
 * Writes the avatar-change replies into a UserInfo. It copies the new image URL from the update
 * reply, and sets editUser only when the finish reply holds a non-null value.
 */
package com.elletor.hooroodance

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo

internal class ChangUserInfo(
    private val result: BaseResponseOrNullBean<UserInfo>,
    private val editUserResult: BaseResponseOrNullBean<Boolean>?
) : Function1<UserInfo, Unit> {
    override fun invoke(userInfo: UserInfo) {
        // Relies on the update reply's data being non-null, which ChangAvatarJob checks with
        // isNotNullSuccess before building this.
        userInfo.imageurl = result.data!!.imageurl
        val editUser = editUserResult?.data
        if (editUser != null) {
            userInfo.editUser = editUser
        }
    }
}
