package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a field still decodes under kotlinx.serialization,
 * and the same object can cross Android components through the generated Parcelable. Note gameType
 * defaults to 1 and vertical to 1, while unlockOrNot defaults to true, so an absent field means
 * incremental, portrait and unlocked rather than zero or false.
 */
@Parcelize
@Serializable
data class GameInfo(
    val appVersion: String = "",  //app版本号，用于判断点击后的下载
    val background: String = "",// 背景图片
    val cid: Int = 0,// 厂商id
    val createTime: Long = 0,//创建时间
    val details: String = "",
    val gameType: Int = 1,//游戏类型 0 整包类型 1 增量类型
    val gameVersion: Int = 0,//游戏版本 增量更新使用
    val gid: Int = 0,// 游戏ID
    val gname: String = "",
    val houseId: Int = 0,
    val isMake: Boolean = false,// 是否为制作游戏
    val keeper: Int = 0,//是否是后台配置 0 是，1否
    val keyboard: Int = 0,//键盘游戏，0非键盘 1是
    val label: String = "",
    val make: Int = 0,//判断制作游戏都是1的情况下 2，制作游戏给他播摇摇乐的
    val pushScore: Int = 0,//是否提交成绩 1是提交
    val rankType: Int = 0,//0递增 1递减
    val resourceUrl: String = "",
    val showRank: Int = 0,//是否展示排行榜
    val size: Int = 0,//游戏大小 单位M
    val sum: Int = 0,
    val tid: Int = 0,// 游戏类别 1主线游戏 2小程序 5===多模块
    val title: String = "",
    val uip: Int = 0,
    val unlockAmount: Int = 0,//解锁钱数
    val unlockOrNot: Boolean = true,// 是否解锁
    val updateTime: Long = 0,//更新时间
    val urlArray: List<String> = listOf(),// 网络地址 整包和增量都会有更新包时会用到，其他默认只使用0下标的第一条数据
    val versionCompare: String = "",// app版本比较 1=高或一致 2=后台app版本低
    val vertical: Int = 1,// 0横屏   1竖屏 默认竖屏
    val visible: Int = 0,//手势  0无手势 1有手势
    val weight: Int = 0,// 权重 数值位大前面的
) : Parcelable
