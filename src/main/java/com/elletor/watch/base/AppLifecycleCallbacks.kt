/*
 * Tracks foreground state by counting started minus stopped activities. It also feeds the AppExt
 * activity stack on create and destroy. When the count reaches zero or below, it marks itself
 * paused and reports false. The next start while paused reports true.
 */
package com.elletor.watch.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *app 前后台切换检测
 */

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    //标记暂停状态 默认没有暂停
    private var isPause = false



    //回调方法 参数true代表在前台 false在后台
    var appActivice :((Boolean) -> Unit)?= null

    //统计showCount



    /**
     * 统计onStart的回调 与 onStop的调用
     * 默认为0
     * onStart + 1 ; onStop -1
     * showCount > 0 代表在前台
     * 反之代表在后台...
     */

    private var showCount:Int = 0



    override fun onActivityCreated(activity: Activity,  savedInstanceState: Bundle?) {
        addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        ++showCount
        // isPause begins false, so the very first start reports nothing.
        if(showCount > 0 && isPause) {
            appResume();
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Example: opening B from A starts B (count 2) before A stops (count 1), so no pause is
     * reported.
     */
    override fun onActivityStopped(activity: Activity) {
        --showCount
        if(showCount <= 0 ){
            appPaused()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }



    private fun appResume() {
        isPause = false
        appActivice?.invoke(true)
    }


    private fun appPaused() {
        isPause = true
        appActivice?.invoke(false)
    }
}
