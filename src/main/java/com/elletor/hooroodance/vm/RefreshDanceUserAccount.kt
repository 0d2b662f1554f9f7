/*
 * Waits time milliseconds, then fetches the user's dance account and works out its remaining VIP
 * time. It sets an analytics user property to vip or free and saves the account in LoginManager.
 * Finally it passes the remaining VIP time, capped at ten minutes, to vm.getDanceUserAccount. A
 * failed request is first turned into a code-10000 response with null data. The !! operators then
 * require both the response and its data to be present.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.utils.event.LogEvent
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.startDelay
import com.elletor.watch.ext.tryAwait
import kotlinx.coroutines.CoroutineScope
import rxhttp.newAwait
import rxhttp.toAwait
import rxhttp.tryAwait

/**
 * 定义一个挂起函数，用于刷新舞蹈用户信息
 * @param time 刷新前的延迟时间，单位为毫秒
 */
internal suspend fun CoroutineScope.refreshDanceUserAccount(vm: GameVm, time: Long) {
    // 在 IO 线程中异步执行以下操作，并返回 DanceUserAccountBean 对象
    val account = runIo {
        // 发起网络请求，获取舞蹈用户的账户信息，并将其转换为 BaseResponseOrNullBean<DanceUserAccountBean> 类型
        val response = RequestRepository.getDanceUserAccount().toAwait<BaseResponseOrNullBean<DanceUserAccountBean>>()
            .newAwait { result ->
                try {
                    // 异步获取使用 result 的响应
                    result.await()
                } catch (e: Throwable) {
                    // 出现异常时，返回一个带有错误码的 BaseResponseOrNullBean 对象
                    BaseResponseOrNullBean(10000, null, null, 0)
                }
            }.tryAwait {
                // A failure also logs a stack trace before any fallback is used.
                it.printStackTrace()
            }!!
        // 处理舞蹈用户的账户信息
        response.data!!.apply {
            // 如果 vipDeadline 大于 0，则计算 vipTime
            if (vipDeadline > 0) vipTime = vipDeadline - response.tm

            // 根据 vipTime 是否大于 0，设置用户属性
            if (vipTime > 0) LogEvent.setUserProperty("vip_user", "vip_user") else LogEvent.setUserProperty(
                "free_user",
                "free_user"
            )
            // The saved object is the same one that had vipTime updated just above.
            LoginManager.setUserAccount(this)
        }
    }.startDelay(time).tryAwait()
    // The cap is 600,000 (10 × 60 × 1000). For example, vipTime 1,500,000 passes 600,000, vipTime
    // 180,000 passes 180,000, and a null account passes 0.
    vm.getDanceUserAccount(if ((account?.vipTime ?: 0) > 10 * 60 * 1000) 10 * 60 * 1000 else (account?.vipTime ?: 0))
}
