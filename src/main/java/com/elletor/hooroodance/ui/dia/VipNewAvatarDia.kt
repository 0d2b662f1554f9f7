/*
 * Shows avatars in a full-screen dialog, laid out as a paged grid of one row by three columns,
 * with a page indicator. setData copies the list, and loadView pushes it into the adapter with
 * nothing selected. The change button passes the selected item to changAction, or shows an error
 * toast if none is selected. Dismissing cancels avatarsJob and hides loading.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.example.ext.logE
import com.elletor.hooroodance.adapter.VipAvatarSelectAda
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.widgets.pagerecyclerview.PagerGridLayoutManager
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toastError
import com.elletor.hooroodance.databinding.DiaVipUnlockAvatarBinding
import kotlinx.coroutines.Job

class VipNewAvatarDia(context: Context) : BaseDia<DiaVipUnlockAvatarBinding>(context) {
    private var avatarsJob: Job? = null
    private val avatarLists = mutableListOf<HeadListBean>()
    var changAction: (HeadListBean) -> Unit = {}
    /**
     * Clears the list before adding, so each call replaces the previous items instead of appending
     * to them.
     */
    fun setData(list: List<HeadListBean>) {
        avatarLists.clear()
        avatarLists.addAll(list)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvChange.onClick {
            val itemInfo =
                avatarSelectAda.runCatching { data[selectIndex] }.getOrNull()
            if (itemInfo != null) {
                changAction(itemInfo)
            } else {
                toastError("请选择您的头像")
            }
        }
        mBind.tvSkip.onClick {
            dismiss()
        }
        setOnDismissListener {
            avatarsJob?.cancel()
            hideLoad()
        }
        initAda()
    }

    private val pagerGridLayoutManager by lazy {
        PagerGridLayoutManager(1, 3).apply {
            setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
                override fun onPagerCountChanged(pagerCount: Int) {
                    "ssss $pagerCount".logE()
                }

                override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                    "old $prePagerIndex   cu$currentPagerIndex".logE()
                    // Keeps the indicator dot in step with the page the user has scrolled to.
                    mBind.pageIndicatorView.setSelectedPage(currentPagerIndex)
                }
            })
        }
    }
    private val avatarSelectAda by lazy { VipAvatarSelectAda() }
    override fun loadView() {
        super.loadView()
        setList()
    }

    fun setList() {
        // Resets the selection before loading new data, so an index left from an earlier list
        // cannot pick a different avatar.
        avatarSelectAda.selectIndex = -1
        avatarSelectAda.setList(avatarLists)
        // On an empty list, the index access throws and the error is swallowed, so the description
        // text stays unchanged.
        kotlin.runCatching {
            mBind.tvDesc.text = avatarLists[0].note
        }
        //initIndicator
        val size = avatarSelectAda.data.size
        // Ceiling division by the three items per page: 7 avatars give 2 + 1 = 3 pages, and 6 give
        // exactly 2.
        val pagerCount = if (size % 3 == 0) {
            size / 3
        } else {
            size / 3 + 1
        }
        mBind.pageIndicatorView.initIndicator(pagerCount)
    }

    fun initAda() {
        mBind.rvAvatar.layoutManager = pagerGridLayoutManager
        mBind.rvAvatar.adapter = avatarSelectAda
    }

    override fun dimAmount(): Float {
        return 0.8F
    }

    override fun width(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun height(): Int {
        return ScreenUtils.getScreenHeight()
    }

}
