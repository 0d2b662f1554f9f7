/*
 * Fragment showing two lists of game records (fitness and casual) plus calorie and exercise-time
 * progress against a target. Each resume asks the view model for records and target, and the
 * results are observed only until the next pause. A target-change signal resets the progress view
 * and fetches the target again, for as long as the fragment lives. Taps open the full record
 * lists, a record's details or the host activity's target screen. Scrolling 20dp or more turns the
 * title bar white with dark text.
 */
package com.elletor.hooroodance.ui.sport

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.elletor.hooroodance.adapter.SportFmRecordAda
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.databinding.FmSportBinding
import com.elletor.hooroodance.ui.MobileMainActivity
import com.elletor.hooroodance.vm.SportVm
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.observeForever
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.setNvOnItemClickListener
import com.elletor.watch.ext.toDataString
import java.util.Locale

class SportFm : BaseFragment<SportVm, FmSportBinding>() {
    private var calTime = 0
    private var initTime = 0
    /**
     * One adapter per list, both of the same type, created lazily when initView first assigns
     * them.
     */
    private val sportFmRecordAda by lazy { SportFmRecordAda() }
    private val sportCaFmRecordAda by lazy { SportFmRecordAda() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = sportFmRecordAda
        mBind.rvCaList.adapter = sportCaFmRecordAda
        mBind.tvTime.text = System.currentTimeMillis().toDataString("MMM d EEEE", Locale.ENGLISH)

        mBind.nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 20.dp) {
                mBind.customTitile.setBackgroundColor(Color.WHITE)
                mBind.customTitile.setTextColor(Color.parseColor("#202020"))
            } else {
                mBind.customTitile.setBackgroundColor(Color.TRANSPARENT)
                mBind.customTitile.setTextColor(Color.TRANSPARENT)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    private fun addTarget() {
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvMore.onClick {
            SportRecordAc.open(requireContext(), MobileConstants.SPORT_FITNESS_GAMES)
        }
        mBind.tvCaMore.onClick {
            SportRecordAc.open(requireContext(), MobileConstants.SPORT_CASUAL_GAMES)
        }
        // Only the fitness list opens record details; i is an index into that adapter's current
        // data.
        sportFmRecordAda.setNvOnItemClickListener { ada, view, i ->
            SportRecordDetailsAc.open(
                requireContext(), sportFmRecordAda.data[i]
            )
        }

        mBind.targetPro.onClick {
            (activity as? MobileMainActivity)?.showTarget()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // When targetChange is null, no observer is registered at all.
        LiveConstant.targetChange?.let { liveData ->
            val observer = Observer<Boolean> {
                // Failures inside the refresh, such as touching the binding when it is
                // unavailable, are swallowed.
                runCatching {
                    mBind.targetPro.reset()
                    getTarget()
                }
            }
            liveData.observeForever(observer)
            // Lifecycle observers have to be added on the main thread.
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the forever-observer here stops it from outliving the fragment.
                        liveData.removeObserver(observer)
                    }
                })
            }
        }
    }

    fun getData() {
        // getData runs on every resume, so its observers are removed again at ON_PAUSE.
        mViewModel.getFitnessAndCasualRecords { }.observeForever(this, Lifecycle.Event.ON_PAUSE) {
            // Each emission removes the first element of a copy of both lists, so the emitted
            // list instances keep all their records; an empty list makes removeFirst throw, which
            // the inner runCatching absorbs so the section is still hidden.
            // The first record of each list is dropped before the list is shown
            val first = it.first?.toMutableList()
            val second = it.second?.toMutableList()
            runCatching { first?.removeFirst() }
            // A list with only one record therefore hides its section.
            mBind.clGameRecord.show(first.isNullOrEmpty().not())
            sportFmRecordAda.setList(first)
            runCatching { second?.removeFirst() }
            mBind.clCaGameRecord.show(second.isNullOrEmpty().not())
            sportCaFmRecordAda.setList(second)
        }
        // Fetches the target again on each resume, as well as on every target-change signal.
        getTarget()
    }

    private fun getTarget() {
        // The current time is passed, so the target is looked up for the present moment.
        mViewModel.getTarget(System.currentTimeMillis()) { }.observeForever(this, Lifecycle.Event.ON_PAUSE) {
            mBind.targetAc.setNum(it.realCal.toString(), it.targetCal.toString())
            mBind.targetEx.setNum(
                (it.realTime / 60).toString(),
                (it.targetTime).toString()
            )
            // The progress view gets the same converted time, with fixed 0.0f and 1 as its
            // remaining arguments.
            mBind.targetPro.totalDo(it.realCal, it.realTime/60, 0.0f, it.targetCal, it.targetTime, 1)
        }
    }

    private fun initTarget() {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the lists and target whenever the fragment comes back
        // into view.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
