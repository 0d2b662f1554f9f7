package com.elletor.hooroodance.ui

// 获取健身游戏列表（类型 2）
internal suspend fun loadHealthList(eventItem: DanceMainActivity) = eventItem.mViewModel.getDanceGameList2(2)
