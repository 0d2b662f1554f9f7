package com.elletor.hooroodance.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elletor.hooroodance.ui.login.LoginAc
import com.elletor.watch.utils.intent.newTask

object OpenAcUtils {
    /**
     * Opens the login screen from any Context. An Activity keeps its task; any other context
     * starts a new one.
     */
    fun openLogin(context: Context) {
        val intent = Intent(context, LoginAc::class.java)
        // Starting from a non-Activity context requires a new task
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }

    /** Starts the activity's own class again as the only screen of a fresh task. */
    fun openAgainClearBg(activity: Activity) {
        val intent = Intent(activity, activity.javaClass)
        intent.newTask().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
