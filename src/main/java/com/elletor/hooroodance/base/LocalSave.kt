/*
 * Keeps persistent flags and settings in one singleton: first-run and guide flags, target time and
 * calories, test hosts and country, list count and cached watch version info. Each property is
 * delegated to SerialLazyDelegate, or SerializeLiveDataDelegate for the version info. Each
 * delegate gets a default value, the class to store (javaObjectType gives the boxed Boolean or
 * Integer class), null and the default MMKV instance. Two small setter functions give Java callers
 * a way to write isFirstLoad and isFirstShowGuide.
 */
package com.elletor.hooroodance.base

import androidx.lifecycle.MutableLiveData
import com.elletor.watch.bean.WatchVersionBean
import com.elletor.watch.utils.serialize.SerialLazyDelegate
import com.elletor.watch.utils.serialize.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV

/**
 * Each delegate call fetches MMKV.defaultMMKV() on its own, and these calls run in declaration
 * order when the object initializes, so if MMKV is not ready the first access to any member throws
 * at isFirstLoad before later properties are set up.
 */
object LocalSave {
    //是否是第一次进入
    var isFirstLoad: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //true=用户没有点击蓝牙扫描 点击后为false
    var isNotClickScan: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //是否设置过目标
    var haveSetTarget: Boolean by SerialLazyDelegate(
        false,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //第一次展示目标设置
    var firstShowSetTarget: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //目标的时间 分钟  默认30分钟
    var targetTime: Int by SerialLazyDelegate(
        30,
        Int::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //目标的消耗卡路里 默认100
    var targetCal: Int by SerialLazyDelegate(
        100,
        Int::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //test 域名 测试时需要 (默认本机的服务器)
    var testHost: String by SerialLazyDelegate(
        "http://127.0.0.1:8080/",
        String::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
    /**
     * An empty string is the stored default of this and testCountry, so callers have to treat ""
     * as unset.
     */
    var testGameHost: String by SerialLazyDelegate(
        "",
        String::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //测试用国家
    var testCountry: String by SerialLazyDelegate(
        "",
        String::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //缓存保存的版本信息
    val watchVersionBean: MutableLiveData<WatchVersionBean> by SerializeLiveDataDelegate<WatchVersionBean>(
        null,
        WatchVersionBean::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    @JvmName("firstLoad")
    fun setFirstLoad(value: Boolean) { isFirstLoad = value }

    /**
     * Same clash as above, with the generated setter of isFirstShowGuide, so Java sees this as
     * firstShowGuide; it writes a property declared further down, which is fine because all
     * properties are set up before any function can run.
     */
    @JvmName("firstShowGuide")
    fun setFirstShowGuide(value: Boolean) { isFirstShowGuide = value }

    //舞蹈列表在设备上的位置数
    var danceRVCount: Int by SerialLazyDelegate(
        5,
        Int::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //是否第一次显示教程和模式选择界面
    var isFirstShowGuide: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    //设置里面清除用户信息 只能清除一次!
    var clearUserInfo1: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Defaults to true like the other first-time flags; it has no extra setter function, so Java
     * writes it through the generated setFirstLoadAnim.
     */
    var isFirstLoadAnim: Boolean by SerialLazyDelegate(
        true,
        Boolean::class.javaObjectType,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )
}
