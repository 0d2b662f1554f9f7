/*
 * Guide screen that leaves on the skip button or on a rightward fling. Both paths clear the
 * first-load flag and go to MobileMainActivity if the user is logged in, or to the login screen if
 * not. The guide then closes itself. Of the gesture callbacks, only onFling can consume an event;
 * the others do nothing and return false.
 */
package com.elletor.hooroodance.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.AcGuideBinding
import com.elletor.hooroodance.utils.OpenAcUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.utils.intent.startActivity

class GuideAc : BaseActivity<BaseViewModel, AcGuideBinding>(), GestureDetector.OnGestureListener {
    private var gestureDetector: GestureDetector? = null
    override fun initView(savedInstanceState: Bundle?) {
        findWearList()
    }

    private fun findWearList() {
        scopeLife{
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.tvSkip.onClick {
            LocalSave.setFirstLoad(false)
            toMain()
        }

        mBind.tvDownload.onClick {
        }
    }

    /**
     * finish() removes the guide, so Back from the next screen does not return to it.
     */
    private fun toMain() {
        LocalSave.setFirstLoad(false)
        if (LoginManager.isLogin) {
            startActivity<MobileMainActivity>()

        } else {
            OpenAcUtils.openLogin(this)
        }
        finish()
    }


    private val TAG = javaClass.simpleName
    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
       //右划
        val x = event2.x- (event1?.x?:0f)
        // This is the horizontal distance from the fling's start to its end; a missing start event
        // counts as x = 0. For example, a start at 50 and an end at 200 give 150 pixels, which is
        // over 130 and leaves the guide.
        if (x>130){
            toMain()
            return true
        }
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun showTitleView(): Boolean {
        return false
    }

}
