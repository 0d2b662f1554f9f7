package com.elletor.hooroodance.ui

import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.ui.dia.ChangeAvatarDia
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that ChangeAvatarCallback launches: the avatar change of updateAvatar. */
internal fun changeAvatarBlock(
    ac: SettingAc,
    heanListBean: HeadListBean,
    dia: ChangeAvatarDia
): suspend CoroutineScope.() -> Unit = { ac.updateAvatar(heanListBean, dia) }
