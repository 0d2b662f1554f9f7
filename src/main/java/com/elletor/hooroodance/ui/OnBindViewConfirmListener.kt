package com.elletor.hooroodance.ui

import com.elletor.hooroodance.ui.dia.dance.ConfirmDia

/**
 * Click listener for the logout confirmation dialog.
 */
class OnBindViewConfirmListener internal constructor(private val ac: SettingAc) :
    ConfirmDia.ConfirmClickListener {

    /**
     * Runs only when the user confirms; dismissing the dialog leaves the session untouched.
     */
    override fun confirm() {
        ac.logout()
    }
}
