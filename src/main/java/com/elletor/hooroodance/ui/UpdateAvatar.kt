/*
 * Saves the chosen avatar URL, then calls finishUpdate. It copies the returned image URL and edit
 * flag into LoginManager and closes the dialog.
 */
package com.elletor.hooroodance.ui

import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.dia.ChangeAvatarDia
import com.elletor.watch.ext.toastError

import rxhttp.tryAwait

internal suspend fun SettingAc.updateAvatar(heanListBean: HeadListBean, dia: ChangeAvatarDia) {
    showLoad()
    //提交头像的修改
    val result = RequestRepository.updateDetail(null, heanListBean.url,
        null, null).toBaseWithNull<UserInfo>().tryAwait()
    // Failed or unsuccessful requests stop here, hiding the loader but leaving the dialog open.
    if (result == null || !result.isNotNullSuccess()) {
        toastError(result?.msg ?: "设置失败，请重试")
        hideLoad()
        return
    }
    // If this call fails, editUser keeps its old value, but imageurl is still saved.
    val bean = RequestRepository.finishUpdate().toBaseWithNull<Boolean>().tryAwait()
    LoginManager.changUserInfo {
        imageurl = result.data!!.imageurl
        bean?.data?.let { data ->
            editUser = data
        }
    }
    hideLoad()
    dia.dismiss()
}
