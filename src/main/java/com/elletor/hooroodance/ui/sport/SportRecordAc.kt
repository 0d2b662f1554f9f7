/*
 * Shows a paged list of game records for the category passed in the intent, with pinned section
 * headers and a title bar that fades in as the list scrolls. getData asks SportVm for a LiveData
 * of one page, keyed by page number and a time cursor. The observer appends the items and stores
 * the returned number as the next cursor. The observer is removed when the activity is destroyed.
 * Tapping a record opens its details only for the fitness-games category.
 */
package com.elletor.hooroodance.ui.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.SportAcRecordAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.databinding.AcSportRecordBinding
import com.elletor.hooroodance.vm.SportVm
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.setNvOnItemClickListener
import com.elletor.watch.utils.intent.bundle
import com.elletor.watch.utils.intent.newTask
import com.elletor.watch.utils.intent.withArguments

class SportRecordAc : BaseActivity<SportVm, AcSportRecordBinding>() {
    private var mRvScrollY = 0
    private var titleViewHeight = 0
    private var page = 1
    private var timeLong = System.currentTimeMillis()
    /**
     * Read from the launch arguments, falling back to SPORT_FITNESS_GAMES when absent.
     */
    private var gameCategory : Int by bundle(MobileConstants.SPORT_FITNESS_GAMES)

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            setBackgroundColor(Color.parseColor("#CFF6F9FF"))
            setTitleText(getString(R.string.games_record))
            // Starts fully transparent; onScrolled raises the alpha as the list moves.
            titleView.alpha = 0f
        }
    }

    private val sportAcRecordAda by lazy {
        SportAcRecordAda()
    }


    private fun getData() {
        // A null LiveData means there is nothing to observe, so no observer is registered.
        val liveData = mViewModel.getSportRecordAc(gameCategory, page, timeLong) { } ?: return
        val observer = Observer<Pair<Number, Collection<Parcelable>>> {
            runCatching {
                if (it != null) {
                    timeLong = it.first.toLong()
                    sportAcRecordAda.addData(it.second)
                    // page is read when data arrives, not when the request was made. After the
                    // first page loads, this fetches page 2 once; page 2's callback sees page 2
                    // and stops the chain.
                    if (page==1)
                        loadMore()
                }
            }
        }
        liveData.observeForever(observer)
        // Drop the forever observer once this activity is destroyed
        runMian {
            // Lifecycle observers must be added on the main thread, so registration goes through
            // runMian.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    liveData.removeObserver(observer)
                }
            })
        }
    }

    /**
     * Advances the page before fetching, so each call requests the next page with the latest time
     * cursor.
     */
    fun loadMore(){
        page += 1
        getData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = sportAcRecordAda
        titleViewHeight = titleView?.barHeight ?: 0
        mBind.rvList.addItemDecoration(PinnedHeaderItemDecoration.Builder(SportAcRecordAda.HEAD_ID).create())
        mBind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mRvScrollY += dy
                // Alpha follows scroll distance relative to the bar height. For example, with a
                // bar height of 120, scrolling 60 gives 0.5, and scrolling 300 is clamped to 1.
                val f = (mRvScrollY / titleViewHeight.toFloat()).coerceIn(0f, 1f)
                titleView?.titleView?.alpha = f
            }
        })

        getData()

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        sportAcRecordAda.setNvOnItemClickListener { _, _, position ->
            if (gameCategory==MobileConstants.SPORT_FITNESS_GAMES){
                sportAcRecordAda.data[position].let {
                    // Only SportGameRecordItemBean rows open details; other rows, such as section
                    // headers, ignore taps.
                    if(it is SportGameRecordItemBean){
                        SportRecordDetailsAc.open(this@SportRecordAc,it)
                    }
                }
            }
        }
    }
    companion object{
        fun open(context: Context, gameCategory :Int) {
            val intent = Intent(context, SportRecordAc::class.java)
            intent.withArguments("gameCategory" to gameCategory)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity ) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
