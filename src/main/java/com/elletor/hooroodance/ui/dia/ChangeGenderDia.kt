/*
 * Shows a dialog for picking the user's gender and saving it to the server. The dialog can't be
 * cancelled by the back key or an outside touch. loadView turns the stored gender into a selector
 * index from 0 to 2, and Save turns the chosen index back into a gender constant. Save then sends
 * a detail update, calls finishUpdate, and writes the results into the locally held user info. The
 * running request is kept in netJob so that dismissing the dialog cancels it and hides the loading
 * indicator.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.hooroodance.databinding.DiaChangeGenderBinding
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toastError
import com.elletor.watch.scope.AndroidScope
import kotlinx.coroutines.Job
import rxhttp.onErrorReturn
import rxhttp.toAwait
import rxhttp.tryAwait

class ChangeGenderDia(context: Context) : BaseDia<DiaChangeGenderBinding>(context) {

    private var netJob: Job? = null
    private val scope by lazy { AndroidScope() }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Closing runs the dismiss listener, which also cancels any request still in flight.
        mBind.ivClose.onClick {
            dismiss()
        }
        setOnDismissListener {
            netJob?.cancel()
            hideLoad()
        }
        mBind.tvSave.onClick {
            // This mirrors the mapping in loadView; an unknown index falls back to WOMEN.
            val gender = when (mBind.genderSelectView.type) {
                0 -> {
                    MobileConstants.WOMEN
                }

                1 -> {
                    MobileConstants.MEN
                }

                2 -> {
                    MobileConstants.CONFIDENTIAL
                }

                else -> {
                    MobileConstants.WOMEN
                }
            }
            showLoad()
            netJob = scope.launchJob {
                // request errors are turned into a failed response with code 10000
                val bean = RequestRepository.updateDetail(null, null, gender, null)
                    .toAwait<BaseResponseOrNullBean<UserInfo>>()
                    .onErrorReturn { BaseResponseOrNullBean(code = 10000, data = null) }
                    .tryAwait()
                // On failure the dialog stays open for a retry and shows the server's message or a
                // fixed fallback text.
                if (bean == null || !bean.isNotNullSuccess()) {
                    toastError(bean?.msg ?: "设置失败，请重试")
                    hideLoad()
                    return@launchJob
                }
                // This only runs after the gender update succeeded, and its failure doesn't stop
                // the gender from being saved locally.
                val finishBean = RequestRepository.finishUpdate()
                    .toAwait<BaseResponseOrNullBean<Boolean>>()
                    .onErrorReturn { BaseResponseOrNullBean(code = 10000, data = null) }
                    .tryAwait()
                LoginManager.changUserInfo {
                    // The gender comes from the server's returned user, not from the local
                    // selection.
                    this.gender = bean.data!!.gender
                    // editUser is only replaced when finishUpdate returned data; otherwise the
                    // earlier value is kept.
                    if (null != finishBean?.data) {
                        this.editUser = finishBean.data!!
                    }
                }
                hideLoad()
                dismiss()
            }
        }
    }

    override fun width(): Int {
        return 419.5f.dp
    }

    override fun dimAmount(): Float {
        return 0.7f
    }

    override fun loadView() {
        super.loadView()
        // A missing user or an unknown gender selects index 0.
        val index = when (LoginManager.getUserInfo()?.gender) {
            MobileConstants.WOMEN -> {
                0
            }

            MobileConstants.MEN -> {
                1
            }

            MobileConstants.CONFIDENTIAL -> {
                2
            }

            else -> {
                0
            }
        }
        mBind.genderSelectView.setClickType(index)
    }
}
