/*
 * Changes the user's avatar in two requests. It first sends the chosen image URL, and only if that
 * reply is a non-null success does it call the finish request and pass both replies to
 * LoginManager.changUserInfo through ChangUserInfo. The fragment shows a loading state for the
 * whole run and hides it on both paths, but the dialog is closed only on success.
 */
package com.elletor.hooroodance

import android.app.Dialog
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.ext.toast
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

// 更换头像任务
internal class ChangAvatarJob(
    private val fragment: MainFragment,
    private val heanListBean: HeadListBean,
    private val dia: Dialog
) {
    suspend fun invokeSuspend() {
        fragment.showLoad()
        // 请求出错时返回 code 为 10000 的空结果
        val result = RequestRepository.updateDetail(imageUrl = heanListBean.url)
            .toAwait<BaseResponseOrNullBean<UserInfo>>()
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .tryAwait()
        // A failed request becomes the code-10000 result rather than throwing, so the toast shows
        // that reply's msg, or the retry text when msg is null.
        if (result == null || !result.isNotNullSuccess()) {
            toast("${(result?.msg) ?: "设置失败，请重试"}")
            fragment.hideLoad()
        } else {
            // This reply may be null or carry null data; ChangUserInfo then leaves editUser as it
            // was.
            val editUserResult = RequestRepository.finishUpdate()
                .toAwait<BaseResponseOrNullBean<Boolean>>()
                .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                .tryAwait()
            LoginManager.changUserInfo(ChangUserInfo(result, editUserResult))
            fragment.hideLoad()
            dia.dismiss()
        }
    }
}
