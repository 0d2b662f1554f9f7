/*
 * Shows a user's exercise totals and history records, read from the Room database and grouped into
 * three tabs. getTarget reads all records for LoginManager.uid and the records queryByCleanTime
 * returns for a timestamp inside runIo. It then splits both lists by gameType 1 and 2, sums
 * duration and activityCal into per-tab TargetGoalsEntity fields, and finally calls
 * setSelectUiData. The click handlers change currentTab or currentFun and re-render from those
 * cached fields without querying again, so every view reads the state that getTarget last wrote.
 */
package com.elletor.hooroodance.ui.health

import android.graphics.Color
import android.os.Bundle
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.DanceHealthDataListAdapter
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.AcHealthBinding
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.hooroodance.room.bean.TargetGoalsEntity
import com.elletor.hooroodance.ui.dia.dance.HealthPopupWindow
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.secondToHourMS
import com.elletor.watch.ext.tryAwait
import com.elletor.watch.utils.SoundPoolUtil
import com.elletor.watch.widgets.spanner.Spanner

class HealthAc : BaseActivity<BaseViewModel, AcHealthBinding>() {
  private val mAdapter by lazy {
    DanceHealthDataListAdapter()
  }

  /**
   * 当前模式
   */
  private var currentFun = 0

  private val tabList by lazy {
    mutableListOf(
      mBind.tvAllStatic,
      mBind.tvDanceStatic,
      mBind.tvFitnessStatic
    )
  }

  /**
   * Index 0 picks the unsuffixed data, which holds every gameType, 1 picks the fields ending in 1
   * and 2 picks those ending in 2. setTabSelect is the only method that changes it.
   */
  private var currentTab = 0

  private val healthPopupWindow by lazy {
    HealthPopupWindow(this)
  }

  override fun initView(savedInstanceState: Bundle?) {
    hideBottomUIMenu()
    mBind.rvHis.adapter = mAdapter
    mAdapter.setOnItemClickListener { adapter, view, position ->
      UMengUtils.healthDataInfo(this)
      SoundPoolUtil.getInstance().playSound()
      // the adapter shows the list of the selected tab
      val records = when (currentTab) {
        0 -> recordData
        1 -> recordData1
        else -> recordData2
      }
      // The position is valid because the adapter holds the same list object that setSelectUiData
      // passed to setList for this tab.
      healthPopupWindow.show(view, records[position])
    }

    // Today's records are whatever queryByCleanTime returns for the current moment.
    getTarget(timestamp = System.currentTimeMillis())

  }

  override fun onBindViewClick() {
    super.onBindViewClick()
    mBind.bgBack onClick {
      finish()
    }
    mBind.ivFreeUnselect onClick {
      currentFun = 1
      setFunTabUI()
      setSelectUiData()
    }
    mBind.ivChallengeUnSelect onClick {
      currentFun = 0
      setFunTabUI()
      setSelectUiData()
    }
    // Each click selects its tab's index 0, 1 or 2, which matches the branches of the when blocks.
    tabList.indices.forEach {
      tabList[it] onClick {
        setTabSelect(tabList.indexOf(it))
        setSelectUiData()
      }
    }
  }

  private fun setFunTabUI() {
    mBind.challengGroup.show(currentFun == 0)
    mBind.freeGroup.show(currentFun != 0)
    mBind.llAllStatic.show(currentFun == 0)
    mBind.llHis.show(currentFun != 0)
  }

  private fun setTabSelect(int: Int) {
    currentTab = int
    tabList.indices.forEach {
      if (it == int) {
        // Only the selected tab gets the shadow and the selected background, while the other tabs
        // lose their background.
        tabList[it].setShadowLayer(3F, 0F, 1F, Color.parseColor("#ff7312b4"))
        tabList[it].setBackgroundResource(R.drawable.bg_open_tab_select)
      } else {
        tabList[it].background = null
      }
    }
  }

  private fun setSelectUiData() {
    // data holds today's totals for the top time and calorie views, and data1 holds the all-time
    // totals for the history views.
    val data = when (currentTab) {
      0 -> dataDay
      1 -> dataDay1
      else -> dataDay2
    }
    val data1 = when (currentTab) {
      0 -> dataAll
      1 -> dataAll1
      else -> dataAll2
    }
    val datas = when (currentTab) {
      0 -> {
        recordData
      }

      1 -> {
        recordData1
      }

      else -> {
        recordData2
      }
    }
    mBind.tvAllTime.setItalicText(
      Spanner.from(getString(R.string.exercise_duration) + data.realTime.toLong().secondToHourMS())
    )
    mBind.tvAllCal.setItalicText(
      Spanner.from(getString(R.string.activity_calories) + data.realCal + "Kcal")
    )
    mBind.tvHisAllTime.setItalicText(
      Spanner.from(getString(R.string.exercise_duration) + data1.realTime.toLong().secondToHourMS())
    )
    mBind.tvHisAllCal.setItalicText(
      Spanner.from(getString(R.string.activity_calories) + data1.realCal + "Kcal")
    )
    mAdapter.setList(datas)
  }

  /**
   * These zero placeholders are shown until getTarget replaces them. The replacements are built
   * without targetCal or targetTime arguments.
   */
  var dataDay = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)
  var dataAll = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)

  var recordData = mutableListOf<HealthHistoryEntity>()


  /**
   * Today's records for all game types, which are the source of the dataDay sums.
   */
  var recordTodayData = mutableListOf<HealthHistoryEntity>()

  var dataDay1 = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)
  var dataAll1 = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)

  var recordData1 = mutableListOf<HealthHistoryEntity>()
  var recordTodayData1 = mutableListOf<HealthHistoryEntity>()

  var dataDay2 = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)
  var dataAll2 = TargetGoalsEntity(realTime = 0, realCal = 0, targetCal = LocalSave.targetCal, targetTime = LocalSave.targetTime)

  var recordData2 = mutableListOf<HealthHistoryEntity>()
  var recordTodayData2 = mutableListOf<HealthHistoryEntity>()

  fun getTarget(timestamp: Long) {
    showLoad()
    scopeLife {
      runIo {
        // All of these assignments run inside runIo and are read only after tryAwait, which is why
        // setSelectUiData is called after the block and not inside it.
        recordData =
          RoomDb.healthHistory.listAll(LoginManager.uid).toMutableList()


        recordTodayData =
          RoomDb.healthHistory.queryByCleanTime(timestamp).toMutableList()
        // The per-type lists are filtered in memory from the two queries. Records whose gameType
        // is neither 1 nor 2 count only toward tab 0.
        recordData1 = recordData.filter {
          it.gameType == 1
        }.toMutableList()
        recordTodayData1 = recordTodayData.filter {
          it.gameType == 1
        }.toMutableList()
        recordData2 = recordData.filter {
          it.gameType == 2
        }.toMutableList()
        recordTodayData2 = recordTodayData.filter {
          it.gameType == 2
        }.toMutableList()
        // For example, today's records of gameType 1 with durations 600 and 300 and one of
        // gameType 2 with 120 give dataDay.realTime 1020, dataDay1.realTime 900 and
        // dataDay2.realTime 120.
        dataDay = TargetGoalsEntity(
          realTime = recordTodayData.sumOf {
            it.duration
          },
          realCal = recordTodayData.sumOf {
            it.activityCal
          }
        )
        dataAll = TargetGoalsEntity(
          realTime = recordData.sumOf {
            it.duration
          },
          realCal = recordData.sumOf {
            it.activityCal
          }
        )

        dataDay1 = TargetGoalsEntity(
          realTime = recordTodayData1.sumOf {
            it.duration
          },
          realCal = recordTodayData1.sumOf {
            it.activityCal
          }
        )
        dataAll1 = TargetGoalsEntity(
          realTime = recordData1.sumOf {
            it.duration
          },
          realCal = recordData1.sumOf {
            it.activityCal
          }
        )

        dataDay2 = TargetGoalsEntity(
          realTime = recordTodayData2.sumOf {
            it.duration
          },
          realCal = recordTodayData2.sumOf {
            it.activityCal
          }
        )
        dataAll2 = TargetGoalsEntity(
          realTime = recordData2.sumOf {
            it.duration
          },
          realCal = recordData2.sumOf {
            it.activityCal
          }
        )
      }.tryAwait()
      // This renders whichever tab is current when loading finishes, so a tab chosen during the
      // load still shows the new data.
      setSelectUiData()
      hideLoad()
    }

  }

}
