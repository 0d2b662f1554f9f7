package com.elletor.hooroodance.ui

// 获取健身游戏列表（类型 2）
internal suspend fun loadHealthList(activity: DanceMainActivity) = activity.mViewModel.loadDanceGameList(2)
