/*
 * Builds a tabbed screen of dance game categories: one tab label and one child page per category,
 * with the pages held in a ViewPager2. After the first lazy load, the view model's category list
 * is observed, and each non-empty emission rebuilds the tab labels, the tab container and the
 * fragment list together, so their indexes stay aligned. The tab container's index-change callback
 * restyles the old and new labels and moves the pager to the same index. The forever-observer is
 * removed when the fragment's lifecycle reaches ON_DESTROY.
 */
package com.elletor.hooroodance.ui.challenge

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.databinding.FmOpenBinding
import com.elletor.hooroodance.vm.GameVm
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.setWidthHeight
import com.elletor.watch.ext.runMian

class OpenFm : BaseFragment<GameVm, FmOpenBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.viewPager2.apply {
            offscreenPageLimit = 4
            // Swiping is disabled, so pages change only through the tab callback in
            // onBindViewClick.
            isUserInputEnabled = false
            adapter = viewPager2Adapter
        }
    }

    private val textList = mutableListOf<FzFontTextView>()
    /**
     * Read by the adapter; entry i matches textList[i] and the i-th child view of dslTab.
     */
    internal val mFragments: MutableList<Fragment> by lazy {
        arrayListOf()
    }


    private val viewPager2Adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragments.size
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }

            /**
             * Ids come from each fragment's hash code. Fragments rebuilt on a new emission get new
             * ids, and containsItem then drops the stale ones instead of reusing pages by
             * position.
             */
            override fun getItemId(position: Int): Long {
                return mFragments[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return mFragments.any { it.hashCode().toLong() == itemId }
            }
        }
    }


    override fun initObserver() {
        super.initObserver()

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoad()
        // The lambda passed in hides the loading indicator. Only a non-null return value is
        // observed.
        mViewModel.getDanceGameList {
            hideLoad()
        }?.let { data ->
            val observer = Observer<List<GameLists>> {
                // Exceptions raised while rebuilding are swallowed by runCatching.
                runCatching {
                    hideLoad()
                    // On a null or empty list, the existing tabs and pages stay as they are.
                    if (it.isNullOrEmpty()) {
                        return@Observer
                    }

                    // All three lists are cleared before filling, so a repeated emission replaces
                    // tabs rather than appending to them.
                    textList.clear()
                    mBind.dslTab.removeAllViews()
                    mFragments.clear()
                    // With 6 categories, the limit becomes 6 and every page stays alive off
                    // screen.
                    mBind.viewPager2.offscreenPageLimit = it.size
                    it.forEachIndexed { index, gameLists ->
                        textList.add(FzFontTextView(requireContext()).apply {
                            text = gameLists.tagName
                            gravity = Gravity.CENTER
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                            setTextColor(Color.WHITE)
                            setBackgroundResource(R.drawable.bg_open_tab_unselect)
                        })
                        // A null tagId is passed to the child as 0.
                        mFragments.add(
                            OpenChildFm.newInstance(
                                gameLists.tagId ?: 0,
                                index,
                                gameLists.gameList
                            )
                        )
                        mBind.dslTab.addView(textList[index])
                        textList[index].setWidthHeight(124.getDp(), 78.getDp())
                    }
                    viewPager2Adapter.notifyDataSetChanged()

                }
            }
            // observeForever ignores this fragment's lifecycle, so the ON_DESTROY removal below is
            // what stops later updates.
            data.observeForever(observer)
            // Detach the forever-observer once this fragment is destroyed
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        data.removeObserver(observer)
                    }
                })

            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.dslTab.observeIndexChange { oldIndex, newIndex, _, _ ->
            if (oldIndex != newIndex) {
                var oldIndex2 = oldIndex
                var newIndex2 = newIndex
                // Negative indexes are clamped to 0. For example, oldIndex -1 and newIndex 0
                // unselect tab 0 and then select it again, leaving it shown as selected.
                if (oldIndex2 < 0) {
                    oldIndex2 = 0
                }
                if (newIndex2 < 0) {
                    newIndex2 = 0
                }
                textList[oldIndex2].apply {
                    setBackgroundResource(R.drawable.bg_open_tab_unselect)
                    setShadowLayer(3F, 0F, 1F, 0)
                    setTextColor(Color.WHITE)
                }

                textList[newIndex2].apply {
                    setBackgroundResource(R.drawable.bg_open_tab_select)
                    setShadowLayer(3F, 0F, 1F, Color.parseColor("#FF7312B4"))
                    setTextColor(Color.WHITE)
                }
                // Passing false jumps to the page without smooth scrolling.
                mBind.viewPager2.setCurrentItem(newIndex2, false)
            }
        }
    }
}
