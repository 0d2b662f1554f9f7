/*
 * Keeps the signed-in user's state as app-wide LiveData that screens can observe. userInfoLive is
 * the source, handed the MMKV instance for persistence. The login flag, token, nickname, image URL
 * and uid streams are mapped from it, and the plain getters read its current value. The setters
 * assign on the main thread directly and otherwise go through runMian. changUserInfo edits the
 * current UserInfo in place and sets it again so that observers fire.
 */
package com.elletor.hooroodance.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.blankj.utilcode.util.ThreadUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.bean.UserInfo
import com.elletor.watch.ext.runMian
import com.elletor.watch.utils.serialize.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV

object LoginManager {

    /**
     * Throws during object setup if the default instance is null, so MMKV must be set up before
     * LoginManager is first used.
     */
    private val mmkv = MMKV.defaultMMKV()
        ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")

    //是否是第一次进入app
    var isAppStart = false


    //用户信息，持久化到MMKV
    val userInfoLive by SerializeLiveDataDelegate(
        null as UserInfo?,
        UserInfo::class.java,
        null,
        mmkv
    )

    val gameList = MutableLiveData<List<GameLists>>()

    val healthList = MutableLiveData<List<GameLists>>()

    //用户是否登陆
    val isLoginLive: LiveData<Boolean> = Transformations.map(userInfoLive) {
        // A null, empty or blank token counts as logged out, so a token of "  " gives false;
        // isLogin uses the same rule.
        return@map !it?.token.isNullOrBlank()
    }

    //判断mainactivity是否需要开始动画
    val isAnimationForMainBg = UnPeekLiveData<Boolean>()


    //判断是否需要刷新vip信息
    val refreshVip = UnPeekLiveData<Boolean>()


    //用户token
    val tokenLive: LiveData<String> = Transformations.map(userInfoLive) {
        return@map it?.token ?: ""
    }

    //用户名称
    val nickNameLive: LiveData<String> = Transformations.map(userInfoLive) {
        return@map it?.nickname ?: ""
    }

    //用户图像
    val imageUrlLive: LiveData<String> = Transformations.map(userInfoLive) {
        return@map it?.imageurl ?: ""
    }

    //用户uid
    val imageUidLive: LiveData<String> = Transformations.map(userInfoLive) {
        return@map it?.uid ?: ""
    }

    //服务器中用户状态
    val userAccount = MutableLiveData(DanceUserAccountBean())

    /**
     * Reads the current value at once, so a setLogin call made off the main thread may not show
     * here yet.
     */
    val userInfo: UserInfo?
        get() = userInfoLive.value

    /**
     * The JVM name differs because the property getter for userInfo already has the signature
     * getUserInfo.
     */
    @JvmName("userInfoOf")
    fun getUserInfo() = userInfo

    @JvmName("userAccountOf")
    fun getUserAccount() = userAccount

    var login: UserInfo?
        get() = userInfo
        /**
         * Renamed on the JVM because a default setter named setLogin(UserInfo?) would clash with
         * the function setLogin.
         */
        @JvmName("putLogin") set(value) = setLogin(value)

    val isLogin: Boolean
        get() = !userInfo?.token.isNullOrBlank()

    val token: String
        get() = userInfo?.token ?: ""

    val uid: String
        get() = userInfo?.uid ?: ""

    @JvmName("uidOf")
    fun getUid() = uid

    val nickName: String
        get() = userInfo?.nickname ?: ""

    val imageUrl: String
        get() = userInfo?.imageurl ?: ""

    //用户是否是vip
    fun isVip(): Boolean {
            // The !! throws if userAccount was ever set to null. A vipTime of zero or below means
            // not VIP.
            return userAccount.value!!.vipTime > 0
        }

    fun setLogin(userInfo: UserInfo?) {
        // LiveData.setValue must run on the main thread, so calls from other threads are wrapped
        // in runMian.
        if (ThreadUtils.isMainThread()){
            userInfoLive.value = userInfo
        }else{
            runMian {
                userInfoLive.value = userInfo
            }
        }
    }

    fun setMainAnimationValue(isPlay: Boolean) {
        if (ThreadUtils.isMainThread()){
            isAnimationForMainBg.value = isPlay
        }else{
            runMian {
                isAnimationForMainBg.value = isPlay
            }
        }
    }

    fun setRefreshVipValue(isPlay: Boolean) {
        if (ThreadUtils.isMainThread()){
            refreshVip.value = isPlay
        }else{
            runMian {
                refreshVip.value = isPlay
            }
        }
    }

    fun setUserAccount(bean: DanceUserAccountBean) {
        if (ThreadUtils.isMainThread()){
            userAccount.value =bean
        }else{
            runMian {
                userAccount.value =bean
            }
        }
    }

    inline fun changUserInfo(action: UserInfo.() -> Unit) {
        // Does nothing when no user is stored. The action changes the held object in place.
        userInfo?.let {
            action.invoke(it)
            // Setting the same instance again notifies observers and the persisting delegate of
            // the change.
            setLogin(userInfo)
        }
    }
}
