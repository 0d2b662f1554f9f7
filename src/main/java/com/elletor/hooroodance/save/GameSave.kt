/*
 * Holds two nullable values in one process-wide singleton for shared access.
 */
package com.elletor.hooroodance.save

import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.watch.bean.StatisticsHeartBean

object GameSave {

    /**
     * Both fields start null until assigned, so readers must check.
     */
    var statisticsHeartBean: StatisticsHeartBean? = null
    var gameBannersItem: GameBannersItem? = null




}
