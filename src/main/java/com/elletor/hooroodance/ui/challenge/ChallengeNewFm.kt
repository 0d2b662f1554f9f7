/*
 * Shows a horizontal gallery pager of challenge pages, one page per item in the game view model's
 * challenge list, with a swipe hint that fades out on first use. lazyLoadData rebuilds every page
 * whenever that list emits, and also stores each page in a cache keyed by gid, or by VIPKEY for
 * the VIP page. initObserver reacts to the shared needUploadUiScroll signal by observing the list
 * again, pushing fresh data into the cached pages and jumping to a target page. Every observer is
 * attached with observeForever and removed at ON_DESTROY through a lifecycle observer registered
 * inside runMian.
 */
package com.elletor.hooroodance.ui.challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.VipReceiveBean
import com.elletor.hooroodance.databinding.FmChallengeNewBinding
import com.elletor.hooroodance.vm.GameVm
import com.elletor.hooroodance.widgets.GalleryTransformer
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.runMian

class ChallengeNewFm : BaseFragment<GameVm, FmChallengeNewBinding>() {

    /**
     * Set once the hint animation has started, so repeated onPageScrolled calls within this
     * instance do not restart it.
     */
    private var isAn: Boolean = false

    /**
     * Scoped to the activity, so currentIndex and needUploadUiScroll are shared with other
     * fragments of the same activity.
     */
    val challengeShareVm: ChallengeShareVm by activityViewModels()
    /**
     * Ordered page list backing the adapter; rebuilt from scratch on each list emission.
     */
    private val mFragments by lazy { ArrayList<Fragment>() }
    /**
     * Lookup used to update pages in place; a later item with the same key overwrites an earlier
     * one, so only that later page receives updates.
     */
    private val mCacheFragments by lazy { mutableMapOf<Int, Fragment>() }

    private val viewPager2Adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            /**
             * Uses the fragment instance's hash as its id, so a rebuild with new instances yields
             * new ids and the adapter drops the old pages rather than reusing them.
             */
            override fun getItemId(position: Int): Long {
                return mFragments[position].hashCode().toLong()
            }

            /**
             * Must agree with getItemId so the adapter can tell whether a restored fragment is
             * still in the list; this is a linear scan.
             */
            override fun containsItem(itemId: Long): Boolean {
                return mFragments.any { it.hashCode().toLong() == itemId }
            }
        }
    }
    /**
     * The single cache key for the VIP page, so at most one VIP page is reachable through
     * mCacheFragments.
     */
    private val VIPKEY = -10000

    override fun initView(savedInstanceState: Bundle?) {
        // The swipe hint is visible only while the persisted first-load flag is still true.
        mBind.llScroll.show(LocalSave.isFirstLoadAnim)
        mBind.superViewPager.getViewPager2().registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Publishes the selected page to the shared view model for other observers.
                    challengeShareVm.currentIndex = position
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // On the first drag of at least 4dp, the persisted flag is cleared and the
                    // hint fades while sliding 120dp left over 300 ms, so it never shows again.
                    if (LocalSave.isFirstLoadAnim && !isAn) {
                        if (positionOffsetPixels >= 4.dp) {
                            isAn = true
                            LocalSave.isFirstLoadAnim = false
                            mBind.llScroll.animate().alpha(0f)
                                .translationX(-120.dp.toFloat()).setDuration(300L)
                                .start()
                        }
                    }
                }

            }
        )

        mBind.superViewPager.getViewPager2().apply {
            // Keeps up to six pages on each side alive, so cached fragments stay created while off
            // screen.
            offscreenPageLimit = 6
            isUserInputEnabled = true
            adapter = viewPager2Adapter
        }

        // Gallery transform is applied alongside a 60dp page margin.
        mBind.superViewPager.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(GalleryTransformer())
            addTransformer(MarginPageTransformer(60.dp))
        })


    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //重新创建车道
        val danceChallengeGameList = mViewModel.getDanceChallengeGameList { }
        val lifeEvent = Lifecycle.Event.ON_DESTROY
        if (danceChallengeGameList != null) {
            val observer = Observer<List<Parcelable>?> {
                kotlin.runCatching {

                    kotlin.runCatching {
                        // Both collections are cleared first so pages from the previous emission
                        // do not linger; the index passed to newInstance counts every list item,
                        // so in [A, X, B], where X is neither type, B gets index 2 but sits at
                        // page 1.
                        mFragments.clear()
                        mCacheFragments.clear()

                        it?.forEachIndexed() { index, model ->
                            if (model is GameBannersItem) {

                                val fragment =
                                    ChallengeNormalFm.newInstance(index, model.gid, model)
                                mFragments.add(fragment)
                                mCacheFragments.put(model.gid, fragment)
                            }
                            if (model is VipReceiveBean) {
                                val itemFragment = ChallengeVipFm.newInstance(index, model)
                                mFragments.add(itemFragment)
                                mCacheFragments.put(VIPKEY, itemFragment)
                            }
                        }
                        // Needed because the adapter reads mFragments directly and is not told
                        // about the rebuild any other way.
                        viewPager2Adapter.notifyDataSetChanged()
                    }
                }
            }
            // Not bound to the fragment's lifecycle, which is why the ON_DESTROY observer below
            // removes it.
            danceChallengeGameList.observeForever(observer)
            // Drop the observer again once the fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (lifeEvent == event) {
                        danceChallengeGameList.removeObserver(observer)
                    }
                })
            }
        }

    }

    override fun initObserver() {
        super.initObserver()

        val needUploadUiScroll = challengeShareVm.needUploadUiScroll
        val scrollLifeEvent = Lifecycle.Event.ON_DESTROY
        if (needUploadUiScroll != null) {
            val scrollObserver = Observer<Boolean?> {
                kotlin.runCatching {
                    // Each needUploadUiScroll emission registers one more list observer; all of
                    // them are removed only at ON_DESTROY.
                    val danceChallengeGameList = mViewModel.getDanceChallengeGameList { }
                    val lifeEvent = Lifecycle.Event.ON_DESTROY
                    if (danceChallengeGameList != null) {
                        val observer = Observer<List<Parcelable>?> {
                            kotlin.runCatching {
                                if (it != null) {
                                    it.forEachIndexed() { _, model ->
                                        if (model is GameBannersItem) {
                                            // A missing cache entry makes the cast throw, and
                                            // runCatching skips that item silently.
                                            kotlin.runCatching {
                                                val fragment =
                                                    mCacheFragments[model.gid] as ChallengeNormalFm
                                                fragment.setNewDate(model)
                                            }
                                        }
                                        if (model is VipReceiveBean) {
                                            kotlin.runCatching {
                                                val fragment =
                                                    mCacheFragments[VIPKEY] as ChallengeVipFm
                                                fragment.setNewDate(model)
                                            }
                                        }

                                    }
                                    // If the last item is an unlocked VIP, the pager jumps to the
                                    // last position; otherwise it searches backward for the last
                                    // unlocked banner. For example, [open, open, locked, locked
                                    // VIP] lands on index 1. If there is no unlocked banner, the
                                    // pager does not move.
                                    val lastModel = it.lastOrNull()
                                    if (
                                        !(lastModel is VipReceiveBean &&
                                            !lastModel.locked)
                                    ) {
                                        //滚动解锁位置
                                        run breaking@{

                                            it.listIterator(it.size).run {
                                                while (hasPrevious()) {
                                                    previous().run {
                                                        if (this is GameBannersItem && !this.challengeLock) {
                                                            mBind.superViewPager.getViewPager2().currentItem =
                                                                it.indexOf(this)
                                                            return@breaking
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        //普通情况默认滚动到最后一位
                                        mBind.superViewPager.getViewPager2().currentItem = it.size - 1
                                    }
                                }
                            }
                        }
                        danceChallengeGameList.observeForever(observer)
                        runMian {
                            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                if (lifeEvent == event) {
                                    danceChallengeGameList.removeObserver(observer)
                                }
                            })
                        }
                    }
                }
            }
            // The scroll signal is also observed forever, and the ON_DESTROY observer registered
            // below removes it.
            needUploadUiScroll.observeForever(scrollObserver)
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (scrollLifeEvent == event) {
                        needUploadUiScroll.removeObserver(scrollObserver)
                    }
                })
            }
        }

    }
}
