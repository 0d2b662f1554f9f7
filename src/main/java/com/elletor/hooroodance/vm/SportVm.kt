/*
 * Loads game records for the sport screens from RequestRepository and reads a stored target from
 * Room, returning each result as LiveData through emit with the caller's cancel callback. The
 * summary loaders keep at most the first four records. getSportRecordAc builds one mixed
 * Parcelable list of a header, month titles, statistics and records for a list view, and returns
 * the time cursor for the next page. getTarget overlays the LocalSave targets on whatever row it
 * finds.
 */
package com.elletor.hooroodance.vm

import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.TimeUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.base.MobileConstants
import com.elletor.hooroodance.bean.HeaderBean
import com.elletor.hooroodance.bean.SportGameRecordBean
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.bean.TitleBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.room.bean.TargetGoalsEntity
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.tryAwait
import rxhttp.tryAwait

class SportVm : BaseViewModel() {
    fun getSportRecord(
        gameCategory: Int,
        cancel: ((Throwable?) -> Unit)? = null
    ): LiveData<MutableList<SportGameRecordItemBean>> {
        return emit(cancel) {
            val result = RequestRepository.getGameRecordList(
                gameCategory
            )
                .toBaseWithNull<MutableList<SportGameRecordItemBean>>()
                .tryAwait { }
            // If there is no response or its data is null, the LiveData receives null rather than
            // an empty list. Otherwise a list of ten records is cut to its first four.
            result?.data?.take(4)?.toMutableList()
        }
    }

    fun getFitnessAndCasualRecords(
        cancel: ((Throwable?) -> Unit)? = null
    ): LiveData<Pair<MutableList<SportGameRecordItemBean>?, MutableList<SportGameRecordItemBean>?>> {
        // The casual request is only started after the fitness lookup has been awaited, so the two
        // calls run one after the other, not in parallel.
        return emit(cancel) {
            val fitnessRecords =
                runIo {
                    getData(MobileConstants.SPORT_FITNESS_GAMES)
                }.tryAwait()

            val casualRecords =
                runIo {
                    getData(MobileConstants.SPORT_CASUAL_GAMES)
                }.tryAwait()

            fitnessRecords to casualRecords
        }
    }

    private suspend fun getData(
        gameCategory: Int
    ): MutableList<SportGameRecordItemBean> {
        val result = RequestRepository.getGameRecordList(
            gameCategory
        )
            .toBaseWithNull<MutableList<SportGameRecordItemBean>>()
            .tryAwait { }
        // Unlike getSportRecord, a missing response or null data becomes an empty list here, so
        // callers of getData never see null.
        return result?.data?.take(4)?.toMutableList() ?: mutableListOf()
    }

    fun getSportRecordAc(
        gameCategory: Int,
        page: Int = 1,
        startTime: Long,
        cancel: ((Throwable?) -> Unit)? = null
    ): LiveData<Pair<Long, List<Parcelable>>> {
        return emit(cancel) {
            // On later pages the cursor is the caller's startTime. Page 1 replaces it with the
            // last record's startTime, or 0 when that list is empty or null.
            var timeStart =
                startTime
            val data = mutableListOf<Parcelable>()
            if (page == 1) {
                RequestRepository.getGameRecordList(gameCategory)
                    .toBaseWithNull<MutableList<SportGameRecordItemBean>>()
                    .tryAwait { }?.let {
                        if (it.isSuccess) {
                            timeStart =
                                it.data?.lastOrNull()?.startTime ?: 0L
                            // The header goes in only before the first record, so an empty first
                            // batch adds no header.
                            it.data?.forEachIndexed { index, bean ->
                                if (index == 0) {
                                    val games =
                                        context?.getString(
                                            R.string.games_record
                                        )
                                            ?: ""
                                    data.add(
                                        HeaderBean(
                                            games
                                        )
                                    )
                                }
                                // In this first batch, a record that has a statistic is replaced
                                // by a TitleBean and the statistic, and the record itself is not
                                // added.
                                if (bean.statistic != null) {
                                    data.add(
                                        TitleBean(
                                            bean.statistic!!.yearNum,
                                            bean.statistic!!.monthNum
                                        )
                                    )
                                    data.add(bean.statistic!!)
                                } else {
                                    data.add(bean)
                                }
                            }
                        }
                    }
            }
            // This paged request runs for every page, including page 1. There it uses the cursor
            // just taken from the first batch, formatted as "yyyy-MM-dd HH:mm:ss".
            RequestRepository.getGameRecordListPage(
                gameCategory,
                TimeUtils.millis2String(
                    timeStart,
                    "yyyy-MM-dd HH:mm:ss"
                ), page
            )
                .toBaseWithNull<SportGameRecordBean>()
                .tryAwait { }?.let {
                    if (it.isSuccess) {
                        it.data?.lists?.apply {
                            if (isNotEmpty()) {
                                forEach { item ->
                                    if (item.statistic != null) {
                                        data.add(
                                            TitleBean(
                                                item.statistic!!.yearNum,
                                                item.statistic!!.monthNum
                                            )
                                        )
                                        data.add(
                                            item.statistic!!
                                        )
                                    }
                                    // Unlike the first batch, each paged item is always added,
                                    // placed after its TitleBean and statistic when it has them.
                                    data.add(item)
                                }
                            }
                        }
                    }
                }
            // The caller gets the cursor back so it can pass it as startTime when asking for the
            // next page.
            timeStart to data
        }
    }


    // 查询清洗的数据
    fun getTarget(
        timestamp: Long,
        cancel: ((Throwable?) -> Unit)? = null
    ): LiveData<TargetGoalsEntity> {
        // Whether or not a row exists for this timestamp and LoginManager.uid, the result's
        // targetCal and targetTime always come from LocalSave. A found row keeps its other fields,
        // and a missing row becomes a new entity built from those two values.
        return emit(cancel) {
            runIo {
                RoomDb.targetGoals.queryByCleanTime(
                    timestamp,
                    LoginManager.uid
                )?.apply {
                    targetCal = LocalSave.targetCal
                    targetTime = LocalSave.targetTime
                }
            }.await()
                ?: TargetGoalsEntity(
                    targetCal = LocalSave.targetCal,
                    targetTime = LocalSave.targetTime
                )
        }
    }
}
