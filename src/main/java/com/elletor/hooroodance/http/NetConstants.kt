/*
 * Holds the server host, request language, document links and endpoint paths. The first four are
 * getters, so a change to LocalSave takes effect at the next read without a restart.
 */
package com.elletor.hooroodance.http

import com.elletor.hooroodance.base.LocalSave
import java.util.Locale

object NetConstants {

    //服务器地址(以/结尾)，测试时在LocalSave.testHost中修改
    val API_GAME_HOST: String
        get() = LocalSave.testHost

    //请求语言，测试时可在LocalSave.testCountry中指定
    val languageStr: String
        get() = LocalSave.testCountry.ifEmpty { Locale.getDefault().language }

    //用户服务协议、隐私政策
    val USER_SERVICES_AGREEMENT: String
        get() = API_GAME_HOST + "files/user_agreement.html"
    /**
     * Both document links are plain concatenations, which relies on API_GAME_HOST ending with "/".
     */
    val PRIVACY_POLICY: String
        get() = API_GAME_HOST + "files/privacy_policy.html"

    /**
     * Endpoint paths are relative and carry no leading slash, to match a host that ends with "/".
     * They are grouped by prefix: user, game, app, dance and feedback.
     */
    const val LOGIN_URL = "user/login"
    const val EMAIL_LOGIN = "user/emailLogin"
    const val USER_DETAIL = "user/detail"
    const val FORCE_UPDATE = "user/update"
    const val FINISH_UPDATE = "user/finishUpdate"
    const val USER_STAR = "user/star"
    const val IMAGE_LIST = "user/avatar/list"
    const val UNLOCK_AVATAR = "user/avatar/unlock"
    const val GET_GAME_LIST = "game/list"
    const val GET_GAME_DETAIL = "game/detail"
    const val STAR_MAP = "game/starMap"
    const val GAME_SUBSCRIBE = "game/subscribe"
    const val GAME_SUBSCRIBE_LIST = "game/subscribe/list"
    const val GAME_RECORD_LIST = "game/record/list"
    const val GAME_RECORD_LIST_PAGE = "game/record/page"
    const val SAVE_SPORT_RECORD = "game/record/save"
    const val UPDATE_APP = "app/update"
    /**
     * These are the dance variants of the list, update and login calls. They are separate paths
     * from the plain game and user ones above.
     */
    const val DANCE_GAME_LIST = "dance/game/list"
    const val DANCE_CHALLENGE_GAME_LIST = "dance/challenge/list"
    const val CHALLENGE_STATE = "dance/challenge/state"
    const val CHALLENGE_EXCHANGE = "dance/challenge/exchange"
    const val DANCE_GAME_SCORE = "dance/game/score"
    const val DANCE_USER_ACCOUNT = "dance/user/account"
    const val DANCE_USER_CANCEL = "dance/user/cancel"
    const val DANCE_GOOGLE_LOGIN = "dance/googleLogin"
    const val DANCE_THIRD_PART_LOGIN = "dance/thirdPartLogin"
    const val DANCE_ORDER = "dance/order"
    const val DANCE_ORDER_RECHARGE = "dance/order/recharge"
    const val FIND_IMAGE = "dance/vip/images"
    const val DANCE_UPDATE_APP = "dance/app/update"
    const val DANCE_APP_START = "dance/app/start"
    const val DANCE_APP_END = "dance/app/end"
    const val FEEDBACK = "feedback/add"
    const val FEEDBACK_HIS = "feedback/list"
    /**
     * The phone and email groups share one pattern: send a code, log in with it, or bind it to the
     * current uid.
     */
    const val DANCE_PHONE_VERIFY_SEND = "dance/phone/send"
    const val DANCE_PHONE_VERIFY_LOGIN = "dance/phone/login"
    const val DANCE_PHONE_VERIFY_VALID_BY_UID = "dance/phone/bind"
    const val DANCE_EMAIL_VERIFY_SEND = "dance/email/send"
    const val DANCE_EMAIL_VERIFY_LOGIN = "dance/email/login"
    const val DANCE_EMAIL_VERIFY_VALID_BY_UID = "dance/email/bind"
}
