/*
 * Shows the user's collected games in a RecyclerView and opens a game's detail screen on tap. Each
 * onResume calls getDate, which takes a LiveData from GameVm.gameSubscribeList and observes it
 * forever. The observer feeds each result's lists into GameCollectAda and sets the empty-state
 * layout. A lifecycle observer removes that LiveData observer at ON_DESTROY. Item clicks go
 * through openGame, which passes the game's gid to GameDetailAc, with a shared-element transition
 * when the row's image view can be found.
 */
package com.elletor.hooroodance.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.elletor.hooroodance.adapter.GameCollectAda
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.bean.CollectItemBean
import com.elletor.hooroodance.bean.CollectListBean
import com.elletor.hooroodance.databinding.FmCollectBinding
import com.elletor.hooroodance.ui.game.GameDetailAc
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.setNvOnItemClickListener
import com.elletor.watch.utils.intent.startActivity

class CollectFm : BaseFragment<GameVm, FmCollectBinding>() {
    private val gameAda: GameCollectAda by lazy { GameCollectAda() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = gameAda
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The item's ivGameRes view is looked up by adapter position and may come back null, which
        // openGame treats as a plain start with no transition.
        gameAda.setNvOnItemClickListener { adapter, _, position ->
            openGame(gameAda.getItem(position),adapter.getViewByPosition(position, com.elletor.hooroodance.R.id.ivGameRes),position)
        }

    }

    /**
     * position defaults to 0 and is used only for the scroll before the transition.
     */
    private fun openGame(gameInfo: CollectItemBean, view: View?,position:Int = 0) {
        if (view == null) {
            startActivity<GameDetailAc>("gid" to gameInfo.gid)
        } else {
            // Scrolling first and posting the start 100 ms later gives the list time to lay out
            // before the transition reads view.
            mBind.rvList.scrollToPosition(position)
            mBind.rvList.postDelayed({
                val aOption = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), view, (getString(com.elletor.hooroodance.R.string.details_share)))
                var intent = Intent(
                    requireActivity(),
                    GameDetailAc::class.java
                ).putExtra("gid", gameInfo.gid)
                startActivity(intent,aOption.toBundle())
            }, 100)
        }
    }

    private fun getDate() {
        // When gameSubscribeList returns null, nothing is observed and only its callback can set
        // the empty view.
        val data = mViewModel.gameSubscribeList {
            gameAda.setEmptyView(com.elletor.hooroodance.R.layout.item_null_collect_data)
        }
        val event = Lifecycle.Event.ON_DESTROY
        if (data != null) {
            val observer = Observer<CollectListBean?> {
                try {
                    gameAda.setList(it?.lists)
                    gameAda.setEmptyView(com.elletor.hooroodance.R.layout.item_null_collect_data)
                }catch (e:Throwable){
                    // failures while filling the list are ignored
                }
            }
            // observeForever is not tied to a lifecycle, so each onResume adds another observer
            // and another lifecycle observer, and each of these stays until ON_DESTROY.
            data.observeForever(observer)
            // stop observing once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, lifeEvent ->
                    if (event == lifeEvent) {
                        data.removeObserver(observer)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getDate()
    }
}
