/*
 * Builds request objects for the app's backend, one function per endpoint. Each returns an
 * RxHttpJsonParam that has not been sent yet, so the caller decides when and how to execute it.
 * Most functions go through postEncryptJson, which starts an encrypted JSON POST and attaches
 * token, uid, appVersion and device. login, danceLogin and googleLogin use plain postJson and
 * carry none of those fields. Each function except starMap puts its optional url argument in front
 * of a path constant; the default leaves the path unchanged.
 */
package com.elletor.hooroodance.http

import com.blankj.utilcode.util.TimeUtils
import com.elletor.hooroodance.base.LoginManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

/**
 * Holds no state of its own; every function reads LoginManager and NetConstants when it is called,
 * so results follow the current login state and language.
 */
object RequestRepository {
    //登录
    fun login(uuid: String, url: String = ""): RxHttpJsonParam {
        // Plain JSON without the common fields, because there is no token yet; only deviceId is
        // sent.
        return RxHttp.postJson(url + NetConstants.LOGIN_URL)
            .add("deviceId", uuid)
    }

    //获取用户信息
    fun userDetails(url: String = ""): RxHttpJsonParam {
        // Sends only the common token, uid, appVersion and device fields that postEncryptJson
        // adds.
        return postEncryptJson(url + NetConstants.USER_DETAIL)
    }

    //获取游戏列表
    fun getGameLists(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.GET_GAME_LIST)
            .add("language", language)
    }

    //获取游戏banner
    fun getGameBanners(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // Uses a literal path instead of a NetConstants entry; with the default url the request
        // path is exactly "apple/watch/banner/games".
        return postEncryptJson(url + "apple/watch/banner/games")
            .add("language", language)
    }

    //get Game Detail
    fun getGameDetail(gid: Int, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.GET_GAME_DETAIL)
            .add("gid", gid)
            .add("language", language)
    }

    //游戏收藏
    fun gameSubscribe(gid: Int, opt: Int, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // opt is passed through unchanged; its meaning is decided by the server, not here.
        return postEncryptJson(url + NetConstants.GAME_SUBSCRIBE)
            .add("gid", gid)
            .add("opt", opt)
            .add("language", language)
    }

    //获取游戏收藏列表
    fun gameSubscribeList(pageNum: Int = 1, pageSize: Int = 200, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // Defaults to the first page with up to 200 entries.
        return postEncryptJson(url + NetConstants.GAME_SUBSCRIBE_LIST)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("language", language)
    }

    //获取个人游戏记录
    fun getGameRecordList(
        gameCategory: Int,
        lastRecordTime: String = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
        language: String = NetConstants.languageStr,
        url: String = "",
    ): RxHttpJsonParam {
        // gameCategory, lastRecordTime and language are added to the request body.
        return postEncryptJson(url + NetConstants.GAME_RECORD_LIST)
            .add("gameCategory", gameCategory)
            .add("lastRecordTime", lastRecordTime)
            .add("language", language)
    }

    //lastRecordTime 格式:yyyy-MM-dd HH:mm:ss
    fun getGameRecordListPage(
        gameCategory: Int, lastRecordTime: String, pageNum: Int = 1,
        pageSize: Int = 80, language: String = NetConstants.languageStr, url: String = ""
    ): RxHttpJsonParam {
        // Unlike getGameRecordList, lastRecordTime has no default here, so callers must format it
        // as the comment above shows. By default this requests page 1 with 80 rows.
        return postEncryptJson(url + NetConstants.GAME_RECORD_LIST_PAGE)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("gameCategory", gameCategory)
            .add("lastRecordTime", lastRecordTime)
            .add("language", language)
    }

    //update
    fun updateApp(url: String = ""): RxHttpJsonParam {
        // os and the version number 39 are fixed in code. The key is "vsNum", whereas
        // danceUpdateApp sends "vsCode".
        return postEncryptJson(url + NetConstants.UPDATE_APP)
            .add("os", "Android")
            .add("vsNum", 39)
    }

    //保存运动记录
    fun saveSportRecord(
        beatMap: String,
        beatNum: Int,
        calorie: Int,
        gameId: Int,
        second: Int,
        language: String = NetConstants.languageStr,
        url: String = ""
    ): RxHttpJsonParam {
        // All six fields use add, so each one is always present in the body.
        return postEncryptJson(url + NetConstants.SAVE_SPORT_RECORD)
            .add("beatMap", beatMap)
            .add("beatNum", beatNum)
            .add("calorie", calorie)
            .add("gameId", gameId)
            .add("second", second)
            .add("language", language)
    }

    /**
     * update user detail  更新用户信息
     */
    fun updateDetail(
        nickName: String? = null,
        imageUrl: String? = null,
        gender: Int? = null,
        email:String?=null,
        url: String = ""
    ): RxHttpJsonParam {
        // Posts to the FORCE_UPDATE path. imageUrl travels under the key "headImage"; the other
        // keys match their parameter names.
        return postEncryptJson(url + NetConstants.FORCE_UPDATE)
            .addKeyNull("nickName", nickName)
            .addKeyNull("headImage", imageUrl)
            .addKeyNull("gender", gender)
            .addKeyNull("email", email)
    }


    //用户挑战星等级
    fun userStar(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.USER_STAR)
    }

    //购买头像
    fun unlockAvatar(url: String = ""): RxHttpJsonParam {
        // No avatar id is added, so the request body holds only the common fields.
        return postEncryptJson(url + NetConstants.UNLOCK_AVATAR)
    }

    //用户头像列表
    fun imageList(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.IMAGE_LIST)
    }

    //完成引导
    fun finishUpdate(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.FINISH_UPDATE)
    }

    //获取星级图
    fun starMap(vararg gameIds: Int): RxHttpJsonParam {
        // Joins the ids into a comma list: starMap(3, 7, 12) sends gameIds "3,7,12". With no ids
        // the builder stays empty.
        val sb = StringBuilder()
        for (s in gameIds.indices) {
            // A separator goes before every element except the first, so there is no trailing
            // comma.
            if (s != 0) {
                sb.append(",")
            }
            sb.append(gameIds[s].toString())
        }
        // Takes no url argument, so this request always uses the bare STAR_MAP path.
        return postEncryptJson(NetConstants.STAR_MAP)
            .add("gameIds", sb.toString())
    }


    @JvmOverloads
    fun postEncryptJson(url: String = "", userId: String? = null, token: String? = null): RxHttpJsonParam {
        // The result is cast so the add chain returns RxHttpJsonParam. If postEncryptJson returned
        // any other param type, this line would throw ClassCastException.
        val send = RxHttp.postEncryptJson(url) as RxHttpJsonParam //json后加密
        // A null or empty token or userId falls back to LoginManager's current values; only
        // orderRecharge passes explicit ones. appVersion "1.1.0" and device "samsung" are
        // constants and do not depend on the real device.
        return send.addKeyNull("token", if (token.isNullOrEmpty()) LoginManager.token else token)
            .addKeyNull("uid", if (userId.isNullOrEmpty()) LoginManager.uid else userId)
            .addKeyNull("appVersion", "1.1.0")
            .add("device", "samsung")
    }

    /**
     * Plain JSON without the common fields; pwd is sent exactly as the caller gives it.
     */
    fun danceLogin(email: String, pwd: String, url: String = ""): RxHttpJsonParam {
        return RxHttp.postJson(url + NetConstants.EMAIL_LOGIN)
            .add("email", email)
            .add("pwd", pwd)
    }

    /**
     * rootType defaults to 1.
     */
    fun getDanceGameLists(rootType: Int = 1, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_GAME_LIST)
            .add("language", language)
            .add("rootType", rootType)
    }

    fun getDanceUserAccount(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_USER_ACCOUNT)
    }

    /**
     * Only gid is added to the common fields.
     */
    fun getGameScore(gid: Int, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_GAME_SCORE)
            .add("gid", gid)
    }

    fun danceUserCancel(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_USER_CANCEL)
    }

    /**
     * Plain JSON like login, so no token or uid goes with the Google id.
     */
    fun googleLogin(googleID: String, email: String, url: String = ""): RxHttpJsonParam {
        return RxHttp.postJson(url + NetConstants.DANCE_GOOGLE_LOGIN)
            .add("googleID", googleID)
            .add("email", email)
    }

    /**
     * ticketNum is always 0; only productId and price come from the caller.
     */
    fun createVipOrder(productId: String, price: Int, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_ORDER)
            .add("productId", productId)
            .add("price", price)
            .add("ticketNum", 0)
    }

    /**
     * Although it is a login, this goes through postEncryptJson, so it carries whatever token and
     * uid LoginManager holds now. type is fixed at 2.
     */
    fun danceThirdPartLogin(thirdPartId: String?, nickname: String?, email: String?, image: String?, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_THIRD_PART_LOGIN)
            .addKeyNull("type", 2)
            .addKeyNull("email", email)
            .addKeyNull("thirdPartId", thirdPartId)
            .addKeyNull("nickname", nickname)
            .addKeyNull("image", image)

    }

    /**
     * 挑战游戏列表
     */
    fun getDanceChallengeGameLists(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // The challenge, exchange, state and find-image requests differ only in path; each adds
        // just language.
        return postEncryptJson(url + NetConstants.DANCE_CHALLENGE_GAME_LIST)
            .add("language", language)
    }

    /**
     * 挑战兑换金额
     */
    fun getChallengeExchange(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.CHALLENGE_EXCHANGE)
            .add("language", language)
    }

    /**
     * 挑战的状态
     */
    fun getChallengeState(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.CHALLENGE_STATE)
            .add("language", language)
    }

    /**
     * 每日找图-每日一图
     */
    fun findImage(language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.FIND_IMAGE)
            .add("language", language)
    }

    //google 内购-充值
    fun orderRecharge(
        packageName: String, tradeNo: String, productId: String,
        purchaseToken: String, userId: String? = null, token: String? = null, url: String = ""
    ): RxHttpJsonParam {
        // userId and token are forwarded to postEncryptJson, so a purchase can be reported with
        // other credentials than the current login. Null or empty values fall back to
        // LoginManager.
        return postEncryptJson(url + NetConstants.DANCE_ORDER_RECHARGE, userId, token)
            .add("tradeNo", tradeNo)
            .add("productId", productId)
            .add("purchaseToken", purchaseToken)
            .add("packageName", packageName)
    }

    //update
    fun danceUpdateApp(url: String = ""): RxHttpJsonParam {
        // Same fixed os and version 39 as updateApp, but under the key "vsCode".
        return postEncryptJson(url + NetConstants.DANCE_UPDATE_APP)
            .add("os", "Android")
            .add("vsCode", 39)
    }

    /**
     * 用户反馈
     */
    fun postFeedBack(content: String, contact: String?, urls: String?, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // content is non-null, yet it is added the same way as the optional contact and urls.
        return postEncryptJson(url + NetConstants.FEEDBACK)
            .add("language", language)
            .addKeyNull("content", content)
            .addKeyNull("contact", contact)
            .addKeyNull("urls", urls)
    }

    /**
     * 获取反馈列表
     */
    fun getFeedBackList(pageNum: Int, pageSize: Int, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        // pageNum and pageSize have no defaults, so callers must supply both.
        return postEncryptJson(url + NetConstants.FEEDBACK_HIS)
            .add("language", language)
            .addKeyNull("pageNum", pageNum)
            .addKeyNull("pageSize", pageSize)
    }

    /**
     * 发送邮件验证码
     */
    fun emailVerifySend(email: String, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        //已登录用户附带uid
        return if (LoginManager.userInfo?.uid.isNullOrEmpty()) {
            // A null userInfo or an empty uid takes this branch, which sends only the email.
            // Otherwise uid from userInfo is added as well.
            postEncryptJson(url + NetConstants.DANCE_EMAIL_VERIFY_SEND)
                .add("email", email)
        } else postEncryptJson(url + NetConstants.DANCE_EMAIL_VERIFY_SEND)
            .add("email", email)
            .add("uid", LoginManager.userInfo?.uid)
    }

    /**
     * 邮件验证码登录
     */
    fun emailVerifyLogin(email: String, code: String, language: String = NetConstants.languageStr, url: String = ""): RxHttpJsonParam {
        //未登录走登录接口, 已登录走按uid校验接口
        return if (LoginManager.userInfo?.uid.isNullOrEmpty()) {
            // The branch is evaluated on every call, so the same email and code go to the login
            // path when logged out and to the uid-check path when logged in.
            postEncryptJson(url + NetConstants.DANCE_EMAIL_VERIFY_LOGIN)
                .add("email", email)
                .add("language", language)
                .add("code", code)
        } else postEncryptJson(url + NetConstants.DANCE_EMAIL_VERIFY_VALID_BY_UID)
            .add("email", email)
            .add("code", code)
            .add("language", language)
            .add("uid", LoginManager.userInfo?.uid)
    }

    /**
     * 发送手机验证码
     */
    fun phoneVerifySend(phone: String, url: String = ""): RxHttpJsonParam {
        //已登录用户附带uid
        return if (LoginManager.userInfo?.uid.isNullOrEmpty()) {
            // The phone number goes under the key "mobile"; uid is added only when userInfo has a
            // non-empty uid.
            postEncryptJson(url + NetConstants.DANCE_PHONE_VERIFY_SEND)
                .add("mobile", phone)
        } else postEncryptJson(url + NetConstants.DANCE_PHONE_VERIFY_SEND)
            .add("mobile", phone)
            .add("uid", LoginManager.userInfo?.uid)
    }

    /**
     * 手机验证码登录
     */
    fun phoneVerifyLogin(email: String, code: String, url: String = ""): RxHttpJsonParam {
        //未登录走登录接口, 已登录走按uid校验接口
        return if (LoginManager.userInfo?.uid.isNullOrEmpty()) {
            // The parameter named email carries the phone number, sent as "mobile"; the code is
            // sent as "vcode", not "code" as in emailVerifyLogin.
            postEncryptJson(url + NetConstants.DANCE_PHONE_VERIFY_LOGIN)
                .add("mobile", email)
                .add("vcode", code)
        } else postEncryptJson(url + NetConstants.DANCE_PHONE_VERIFY_VALID_BY_UID)
            .add("mobile", email)
            .add("vcode", code)
            .add("uid", LoginManager.userInfo?.uid)
    }

    /**
     * 每日找图-游戏开始
     */
    fun appStart(url: String = ""): RxHttpJsonParam {
        // Sends only the common fields; appEnd below is the matching call for the end of the game.
        return postEncryptJson(url + NetConstants.DANCE_APP_START)
    }

    /**
     * 每日找图-游戏结束
     */
    fun appEnd(url: String = ""): RxHttpJsonParam {
        return postEncryptJson(url + NetConstants.DANCE_APP_END)
    }
}
