/*
 * Handles the confirm tap of the account-cancellation dialog. It launches a coroutine in the
 * activity's lifecycle scope and sends the cancel request while a loader is shown. It then logs
 * out on success or shows a network-error toast otherwise.
 */
package com.elletor.hooroodance.ui

import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.dia.dance.CancelAccountConfirmDia
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.toastError

import rxhttp.tryAwait

class CancelAccountConfirmListener(private val ac:SettingAc) : CancelAccountConfirmDia.ConfirmClickListener {
    override fun confirm() {
        ac.scopeLife {
            ac.showLoad()
            val bean= RequestRepository.danceUserCancel()
                .toBaseWithNull<SuccessResult>().tryAwait {
                    ac.hideLoad()
                    it.printStackTrace()
                }
            ac.hideLoad()
            // hwlogout runs before the result is checked, so it happens whether cancellation
            // succeeded or failed.
            ac.hwlogout()
            // A failed request leaves bean null, so this check falls through to the toast
            // branch.
            if(bean?.data?.result == true){
                ac.logout()
            }else{
                toastError(ac.getString(R.string.poor_network_connection_please_wait))
            }
        }
    }
}
