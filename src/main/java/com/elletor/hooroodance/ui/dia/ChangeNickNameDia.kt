/*
 * Dialog for editing the user's nickname, with input limited by a length watcher and a character
 * filter. Save checks the text, shows a loader, sends the nickname update, then a finishing
 * request, and writes the results into the logged-in user through LoginManager. The save runs in
 * netJob, which the dismiss listener cancels, so closing the dialog also stops any request still
 * running.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.DiaChangeNicknameBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.widgets.FilterMaxSize
import com.elletor.hooroodance.widgets.NickNameExcludeFilter
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toastError
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Job
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class ChangeNickNameDia(context: Context) : BaseDia<DiaChangeNicknameBinding>(context) {
    private val scope: AndroidScope by lazy { AndroidScope()}
    /**
     * Holds the running save so the dismiss listener can cancel it.
     */
    private var netJob: Job? = null

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.edNickName.addTextChangedListener(FilterMaxSize(12))
        // Assigning replaces the field's whole filter array with this single filter.
        mBind.edNickName.filters = arrayOf(NickNameExcludeFilter())

        mBind.ivClose.onClick {
            dismiss()
        }

        setOnDismissListener {
            netJob?.cancel()
            hideLoad()
        }

        mBind.tvSave.onClick {
            val nickName = mBind.edNickName.text.toString()
            // Blank input clears the field and returns without sending a request.
            if (nickName.isEmpty() || nickName.isBlank() || nickName.contains("\\n")){
                mBind.edNickName.setText("")
                return@onClick
            }
            showLoad()
            netJob = scope.launchJob {
                // Request failures turn into a response with code 10000 instead of throwing
                val bean = RequestRepository.updateDetail(nickName,null,null,null)
                    .toAwait<BaseResponseOrNullBean<UserInfo>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait()
                // A null result, or one that fails the check (including the code-10000 fallback),
                // shows the server message or the default text and ends the job.
                if (bean?.isNotNullSuccess() != true) {
                    toastError(bean?.msg ?: "设置失败，请重试")
                    hideLoad()
                    return@launchJob
                }
                // This request's failure does not stop the save; its data is applied only when
                // non-null.
                val editBean = RequestRepository.finishUpdate()
                    .toAwait<BaseResponseOrNullBean<Boolean>>()
                    .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
                    .tryAwait()
                LoginManager.changUserInfo {
                    nickname = bean.data!!.nickname
                    if (editBean?.data != null)
                        editUser = editBean.data!!
                }
                hideLoad()
                dismiss()
            }
        }
    }

    override fun width(): Int = 419.5F.dp
    override fun dimAmount(): Float = 0.8F

    /**
     * Clears the text field after the base class has loaded the view.
     */
    override fun loadView() {
        super.loadView()
        mBind.edNickName.setText("")
    }
}
