package com.elletor.watch.bean

//心率统计
data class StatisticsHeartBean constructor(
    var calTotal: Float = 0f,//消耗卡路里
    var avgHeartRate: Int = 0,//平均心率
    var startTime: Long = 0,
    var endTime: Long = 0,
    var heartListBean: MutableList<HeartListBean> = arrayListOf()
)
