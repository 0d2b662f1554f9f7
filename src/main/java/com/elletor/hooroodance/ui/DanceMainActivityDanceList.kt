package com.elletor.hooroodance.ui

// 获取舞蹈游戏列表（类型 1）
internal suspend fun loadDanceList(activity: DanceMainActivity) = activity.mViewModel.loadDanceGameList(1)
