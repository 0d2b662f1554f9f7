/*
 * Helpers for telling processes apart and for a process-wide stack of open activities.
 * currentProcessName finds this pid among the running processes, and runMainProcessInit uses that
 * name to send startup work either to the main process or to the others. The activity list is one
 * private LinkedList that addActivity fills in creation order, so its last element is treated as
 * the top. The remove functions finish activities and drop them from it. The list has no locking
 * of its own.
 */
package com.elletor.watch.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import java.util.LinkedList

//返回进程名称
fun currentProcessName(context: Context) :String?{
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Linear scan: the first entry whose pid matches wins, and null follows if none does.
    for (processInfo in manager.runningAppProcesses) {
        if (processInfo.pid == pid) {
            return processInfo.processName
        }
    }
    return null
}

fun Application.runMainProcessInit(onOtherProcessInit: (String) -> Unit = {},   onMainProcessInit:(String) -> Unit){
    val currentProcessName = currentProcessName(this)
    // With no name found, neither callback runs.
    if (currentProcessName == null){
        return
    }
    // The main process is named after the package, compared ignoring case; any other name, such as
    // one with a ':' suffix, goes to onOtherProcessInit.
    if (currentProcessName.equals(this.packageName,true)){
        onMainProcessInit(currentProcessName)
    }else{
        onOtherProcessInit(currentProcessName)
    }

}

private val activityList: LinkedList<Activity> = LinkedList()

/*获取当前最后一个添加进去的activity*/
fun getTopActivity(): Activity? {
    if (activityList.isEmpty()) {
        return null
    }
    return activityList.last
}


/*添加activity到列表*/
fun addActivity(activity: Activity) {
    activityList.add(activity)
}


/**
 * 杀死指定的activity
 * @param activity
 */
fun removeActivity(activity: Activity) {
    if (!activity.isFinishing) activity.finish()
    if (activityList.contains(activity)){
        activityList.remove(activity)
    }
}

/**
 * 杀死指定类型的第一个activity
 * @param cls
 */
fun removeActivity(cls: Class<*>) {
    if (activityList.isEmpty()){
        return
    }
    // runCatching swallows any exception from finish or removal, so a failure leaves the list as
    // it was at that point.
    runCatching {
        //查找这个activity的下标
        val indexOf = activityList.indexOfFirst { it.javaClass == cls }
        // Matches only the exact runtime class, not subclasses of cls; this return leaves the
        // whole function because runCatching is inline.
        if (indexOf == -1) return

        if (!activityList[indexOf].isFinishing)   activityList[indexOf].finish()
        activityList.removeAt(indexOf)
    }

}

/**
 * 把全部的activity finish,并从activityList移除
 */
fun removeAllActivity() {
    // Every activity is finished first and the list is cleared afterwards, so iteration never sees
    // a changing list.
    for (activity in activityList) {
        if (!activity.isFinishing){
            activity.finish()
        }
    }
    activityList.clear()
}


/**
 * 除最后一个外，把其余的activity finish,并从activityList移除
 */
fun removeAllExitTop() {
    //当列表中的元素在两个以下时，不处理
    if (activityList.size  <= 1){
        return
    }
    //finish除最后一个以外的activity
    for (index in 0  until activityList.size -1) {
        val activity =  activityList[index]
        if (!activity.isFinishing){
            activity.finish()
        }
    }
    // Example: [A, B, C] finishes A and B, then the list is rebuilt as [C].
    val last = activityList.last
    activityList.clear()
    activityList.add(last)
}


/**
 * 获取当前list中activity有多少个了
 */
fun getActivitySize() :Int{
    return activityList.size
}


/**
 * 判断这个activity是否存在或者存活
 */

fun Activity?.isExist():Boolean{
    // Null, finishing or destroyed all count as not existing.
    if (this == null){
        return false
    }
    if (this.isFinishing || this.isDestroyed){
        return false
    }
    return true
}
