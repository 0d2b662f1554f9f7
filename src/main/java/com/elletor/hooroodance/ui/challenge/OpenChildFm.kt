/*
 * Shows a scrollable list of game banners and lets the player start a solo or match game with the
 * selected one. The game list is handed in by newInstance, and only tagId and index go into the
 * arguments bundle. lazyLoadData copies each item's star into oldStar, selects the first item and
 * fills the adapter. It then listens on LiveConstant.gameStar to update one item's star in place,
 * and stops listening when the fragment's lifecycle reaches ON_DESTROY.
 */
package com.elletor.hooroodance.ui.challenge

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elletor.hooroodance.adapter.OpenGameListAdapter
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.databinding.FmOpenChildBinding
import com.elletor.hooroodance.vm.GameVm
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.runIo
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.scopeLife

class OpenChildFm : BaseFragment<GameVm, FmOpenChildBinding>() {
    private var tagId = 0
    private var index = 0
    /**
     * Kept only in memory, unlike tagId and index, which are also written to the arguments bundle.
     */
    var gameLists: List<GameBannersItem>? = ArrayList()

    /**
     * The item passed to openGame: the first list item after loading, then whatever selectAction
     * reports, and null while the list is empty.
     */
    var gameInfoBean: GameBannersItem? = null

    private val openGameListAdapter by lazy {
        OpenGameListAdapter(this.requireActivity()).apply {
            // Scrolling to the tapped position keeps the newly selected row on screen.
            selectAction = { position, item ->
                gameInfoBean = item
                mBind.rvList.scrollToPosition(position)

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagId = it.getInt("tagId")
            index = it.getInt("index")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            tagId = it.getInt("tagId")
            index = it.getInt("index")
        }
        mBind.rvList.adapter = openGameListAdapter
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        scopeLife {
            // A null list becomes an empty one, so setList is never handed null.
            if (gameLists.isNullOrEmpty()) {
                gameLists = ArrayList()
            }


            runIo {
                gameLists?.forEach {
                    // Before display, oldStar equals star for every item.
                    it.oldStar = it.star
                }
                if (!gameLists.isNullOrEmpty()) {
                    gameInfoBean = gameLists!![0]
                }
            }.await()

            openGameListAdapter.setList(gameLists)
        }

        // If gameStar is null, no observer is registered and star updates are ignored.
        LiveConstant.gameStar?.run {
            // Pair of (game id, new star count)
            val starObserver = Observer<Pair<Int, Int>> { data ->
                runCatching {
                    val gId = data.first
                    val newStar = data.second
                    val list = openGameListAdapter.data
                    if (list.isNotEmpty()) {
                        // When no item has this game id, nothing is updated.
                        val bean = list.firstOrNull { it.gid == gId }
                        scopeLife {
                            bean?.run {
                                val index = list.indexOf(this)
                                if (index in list.indices) {
                                    // Read before the overwrite below so the previous value
                                    // survives into the payload.
                                    val oldStar = list[index].star

                                    openGameListAdapter.getItem(index).oldStar = oldStar
                                    openGameListAdapter.getItem(index).star = newStar
                                    // The payload carries both values, so an update from 2 to 3
                                    // stars sends Pair(2, 3) to the adapter for a partial rebind.
                                    openGameListAdapter.notifyItemChanged(index, Pair(oldStar, newStar))
                                }
                            }
                        }
                    }
                }
            }
            // observeForever ignores this fragment's lifecycle, which is why removal is wired to
            // ON_DESTROY below.
            observeForever(starObserver)

            val event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
            // Lifecycle observers must be added on the main thread.
            runMian {
                this@OpenChildFm.lifecycle.addObserver(LifecycleEventObserver { _, e ->
                    if (event == e) {
                        removeObserver(starObserver)
                    }
                })
            }
        }

    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        // Does nothing when the host activity is not a ChallengeAc.
        mBind.ivSoloPlay.onClick {
            (activity as? ChallengeAc)?.openGame("single", gameInfoBean)
        }

        mBind.ivMatchPlay.onClick {
            (activity as? ChallengeAc)?.openGame("multi", gameInfoBean)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tagId: Int, index: Int, gamelists: List<GameBannersItem>?): OpenChildFm {
            return OpenChildFm().apply {
                arguments = Bundle().apply {
                    putInt("tagId", tagId)
                    putInt("index", index)
                }
                this.gameLists = gamelists
            }
        }
    }
}
