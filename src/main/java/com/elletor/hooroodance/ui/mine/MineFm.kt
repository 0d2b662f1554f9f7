/*
 * Profile tab that shows the avatar and nickname from LoginManager, opens SignOutDia when the user
 * row is tapped, and hosts two pages in a ViewPager2. The user info is loaded in initView and
 * loaded again in every onResume. initPager links the pager to dslTab through ViewPager2Delegate
 * and turns off swiping, so only the tabs change pages.
 */
package com.elletor.hooroodance.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.FmMineBinding
import com.elletor.hooroodance.ui.dia.SignOutDia
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.template.image.loadCircleImage

class MineFm : BaseFragment<BaseViewModel, FmMineBinding>() {
   private val signOutDia:SignOutDia by lazy { SignOutDia(requireContext()) }
    /**
     * The instances are created once, and createFragment returns them unchanged. List order sets
     * page order: index 0 is CollectFm and index 1 is BuyHistoryFm.
     */
    val fmList by lazy {
        mutableListOf<BaseFragment<out BaseViewModel, out ViewBinding>>(
            CollectFm(),
            BuyHistoryFm()
        )
    }

    val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fmList.size

            override fun createFragment(position: Int): Fragment {
                return fmList[position]
            }
        }
    }


    override fun onResume() {
        super.onResume()
        initUser()
    }

    private fun initUser() {
        mBind.ivHeard.loadCircleImage(
            LoginManager.imageUrl,
            defaultImage = R.drawable.ic_default_heard
        )
        // Every "&" in the nickname is shown as a space, so "A&B" displays as "A B".
        mBind.tvName.text = LoginManager.nickName.replace("&", " ")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUser()
        initPager()


    }
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.llUser.onClick {
            signOutDia.show()
        }

    }
    fun initPager() {
        mBind.viewPager2.adapter = adapter
        // With swiping off, pages change only when a tab is selected through the delegate.
        mBind.viewPager2.isUserInputEnabled = false
        // A limit equal to the list size (2 here) keeps both pages alive as offscreen pages.
        mBind.viewPager2.offscreenPageLimit = fmList.size
        ViewPager2Delegate.install(
            mBind.viewPager2,
            mBind.dslTab, false
        )

    }

    fun getData() {
    }


}
