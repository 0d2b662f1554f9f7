/*
 * Adapts a HeadListBean pick into a call that runs changeAvatarBlock's result through
 * ac.scopeLife.
 */
package com.elletor.hooroodance.ui

import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.ui.dia.ChangeAvatarDia
import com.elletor.watch.ext.scopeLife

internal class ChangeAvatarCallback(
    private val ac: SettingAc,
    private val dia: ChangeAvatarDia
) : (HeadListBean) -> Unit {

    override fun invoke(heanListBean: HeadListBean) {
        // The activity, the chosen bean and the dialog are all passed to changeAvatarBlock.
        ac.scopeLife(block = changeAvatarBlock(ac, heanListBean, dia))
    }
}
