/*
 * Hosts the three main pages (game, sport, mine) in a ViewPager2 and builds the matching TabLayout
 * tabs with custom icon and title views. The page instances are created once in init and stored in
 * a SparseArray keyed by position; createFragment and getItemCount read from that array. bindView
 * must run first: it stores the pager, attaches this adapter and the tab mediator, and registers a
 * page callback that restyles every tab through setTabSelect. Before bindView, isGameFragment
 * returns false, getCurrentFm returns null and select does nothing.
 */
package com.elletor.hooroodance.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elletor.hooroodance.R
import com.elletor.hooroodance.ui.GameFm
import com.elletor.hooroodance.ui.mine.MineFm
import com.elletor.hooroodance.ui.sport.SportFm
import com.elletor.watch.base.ext.getColor2
import com.elletor.watch.base.ext.getDp2px
import com.elletor.watch.base.ext.setViewHeight
import com.elletor.watch.base.ext.setViewWidth

class MainTabAdapter(val fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private var viewPager2: ViewPager2? = null
    /**
     * Keys are page positions 0 to 2, and titleRes, mainSelectIcon and mainUnSelectIcon are
     * indexed by the same positions.
     */
    val fragments = SparseArray<Fragment>()

    init {
        fragments.put(0, GameFm())
        fragments.put(1, SportFm())
        fragments.put(2, MineFm())
    }

    companion object {
        const val PAGE_LOG = 3
    }


    private val titleRes: List<Int> by lazy {
        mutableListOf(
            R.string.tab_game,
            R.string.tab_sport,
            R.string.tab_mine
        )
    }


    @SuppressLint("CheckResult")
    fun bindView(
        viewPager2: ViewPager2,
        tabLayout: TabLayout
    ) {
        this.viewPager2 = viewPager2
        // With saving off, the pager does not restore its page or fragment state after recreation,
        // so it starts again from the fragments built in init.
        viewPager2.isSaveEnabled = false

        //绑定Adapter
        viewPager2.run {
            adapter = this@MainTabAdapter
            // Keeping every page offscreen means the three fragments stay created instead of being
            // torn down when the user leaves them.
            offscreenPageLimit = adapter!!.itemCount
            // Swiping is disabled, so pages change only through tab taps or select.
            isUserInputEnabled = false
            // The third argument re-runs tab creation when the adapter data changes, and the
            // fourth switches pages without smooth scrolling; only tab 0 starts styled as
            // selected.
            TabLayoutMediator(tabLayout, viewPager2, true, false) { tab, position ->
                tab.customView = getTabView(position, position == 0)
            }.attach()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every tab is restyled, not just the old and new ones, so exactly one tab shows
                // the selected style after each page change.
                override fun onPageSelected(position: Int) {
                    val count = tabLayout.tabCount
                    for (i in 0 until count) {
                        tabLayout.getTabAt(i)?.customView?.let {
                            setTabSelect(i, it, i == position)
                        }
                    }
                    super.onPageSelected(position)
                }
            })
            currentItem = 0
        }
    }

    /**
     * Returns the same stored instance each time, so the fragment for a given position is reused
     * rather than rebuilt.
     */
    override fun createFragment(position: Int): Fragment =
        fragments.get(position)

    override fun getItemCount(): Int {
        return fragments.size()
    }


    private fun getTabView(
        index: Int,
        select: Boolean
    ): View {
        val itemView =
            LayoutInflater.from(fa).inflate(R.layout.item_main_view, null)
        setTabSelect(index, itemView, select)
        return itemView
    }


    /**
     * Indexed by tab position, in page order: game, sport, mine.
     */
    private val mainSelectIcon: List<Int> by lazy {
        mutableListOf(
            R.drawable.ic_main_tab_game,
            R.drawable.ic_main_tab_sport,
            R.drawable.ic_main_tab_mine
        )
    }

    private val mainUnSelectIcon: List<Int> by lazy {
        mutableListOf(
            R.drawable.ic_main_tab_game_un,
            R.drawable.ic_main_tab_sport_un,
            R.drawable.ic_main_tab_mine_un
        )
    }


    internal fun setTabSelect(
        index: Int,
        view: View,
        select: Boolean
    ) {
        // runCatching swallows any exception, so an index with no entry in the title or icon
        // lists, or a view lacking tvTitle or ivIcon, leaves that tab unchanged without crashing.
        kotlin.runCatching {
            view.findViewById<TextView>(R.id.tvTitle).apply {
                text = fa.getString(titleRes[index])
                setTextColor(
                    if (select) fa.getColor2(R.color.mainTabSelect) else fa.getColor2(
                        R.color.mainTabDefault
                    )
                )
            }
            view.findViewById<ImageView>(R.id.ivIcon).apply {
                val tabRes = if (select) {
                    mainSelectIcon[index]
                } else {
                    mainUnSelectIcon[index]
                }
                setImageResource(tabRes)
                // The icon is fixed at 24dp square on every call, whatever the size of the
                // drawable.
                setViewWidth(24.getDp2px())
                setViewHeight(24.getDp2px())

            }

        }

    }

    /** 是否在游戏页面 */
    fun isGameFragment(): Boolean {
        val cur = viewPager2?.currentItem

        // A null pager (not yet bound) or a position with no stored fragment returns false.
        return if (cur == null || fragments.indexOfKey(cur) < 0) {
            false
        } else
            fragments.get(cur) is GameFm
    }

    fun getCurrentFm(): Fragment? {
        return viewPager2?.currentItem?.let {
            val key = fragments.indexOfKey(it)
            // indexOfKey is negative when no fragment is stored under the current position, and
            // then null is returned.
            fragments.takeIf { i -> key >= 0 }?.get(it)
        }
    }


    fun select(index: Int) {
        // Indices outside 0 until the fragment count are ignored, and a valid index jumps to the
        // page without animation.
        if (index >= 0 && index < fragments.size())
            viewPager2?.setCurrentItem(index, false)
    }


}
