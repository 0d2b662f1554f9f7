/*
 * Shows a ranking list: the adapter is attached to the recycler view, then filled with the strings
 * "1" to "20", and the back icon finishes the activity.
 */
package com.elletor.hooroodance.ui.ranking

import android.os.Bundle
import com.elletor.hooroodance.adapter.RankingDetailsAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcRankingBinding
import com.elletor.watch.base.ext.onClick

class RankingAc:BaseActivity<RankingVm,AcRankingBinding>() {
    private val rankingDetailsAda by lazy {  RankingDetailsAda() }
    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvRanking.adapter = rankingDetailsAda

        rankingDetailsAda.setList(mutableListOf("1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"))
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivAcBack.onClick {
            finish()
        }
    }
}
