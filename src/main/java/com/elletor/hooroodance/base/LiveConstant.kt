/*
 * Holds app-wide observable state in one singleton: heart rate, motion readings, watch keys, game
 * data, calorie, target and avatar signals, each held in a MutableLiveData or UnPeekLiveData so
 * one part of the app can set a value and others observe it. showLow alone comes from a delegate
 * bound to the default MMKV instance, so touching the object before MMKV is set up throws
 * IllegalStateException.
 */
package com.elletor.hooroodance.base

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.elletor.hooroodance.bean.GameLists
import com.elletor.watch.bean.GsensorBean
import com.elletor.watch.bean.NewGsensorBean
import com.elletor.watch.utils.serialize.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV

object LiveConstant {
    //缓存最新一次的心率值
    val heartRate = MutableLiveData<Int>(-1)

    //xyz 最后一次的值
    val gsensorBean = UnPeekLiveData<GsensorBean>()

    //左右摇摇手数据
    val newGsensorBean = UnPeekLiveData<NewGsensorBean>()

    //手表按键
    val key_board = UnPeekLiveData<Int>()

    //缓存显示低档
    val showLow: MutableLiveData<Boolean> by SerializeLiveDataDelegate(
        false,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //缓存uploadUserInfo上传后台
    val uploadUserInfo = MutableLiveData<Boolean>()

    //目标改变 是否需要提示四分之一缺少 0.25*target  true=需要判断是否完成了1/4
    val targetChange = UnPeekLiveData<Boolean>()
    //目标改变 true=需要展示
    val showTarget = UnPeekLiveData<Boolean>()

    //游戏列表信息
    val gameLists = MutableLiveData<List<GameLists>>()

    //实时消耗能量值
    val currentCalorieCost = UnPeekLiveData<Int>()

    //游戏星级
    val gameStar: UnPeekLiveData<Pair<Int, Int>> = UnPeekLiveData<Pair<Int, Int>>()

    //游戏
    val gameId = UnPeekLiveData<Int>()

    //是否需要请求头像数据
    val needRequestAvatar = UnPeekLiveData<Boolean>()


    /**判断是否是捕捉模式*/
    var isCameraMode = MutableLiveData(false)

    /**
     * Gives callers a plain Boolean for camera mode: a value of false or null (nothing set yet)
     * both yield false, and only an explicit true yields true.
     */
    fun isCamera(): Boolean {
        return isCameraMode.value == true
    }


}
