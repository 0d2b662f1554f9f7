/*
 * Shows a paged history of submitted feedback and opens a full-screen preview when an image in an
 * entry is tapped. initView attaches the adapter, loads the first page, and wires pull-to-refresh
 * and load-more to getData, which all share pageNum and pageSize. Each getData call observes the
 * LiveData returned by the view model and detaches that observer when the activity is destroyed.
 * Page one replaces the list, and later pages append to it.
 */
package com.elletor.hooroodance.ui.feedback

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.drake.statusbar.immersive
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.elletor.hooroodance.adapter.FeedBackHisAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.bean.FeedBackListBean
import com.elletor.hooroodance.databinding.AcFeedBackHisBinding
import com.elletor.hooroodance.ext.loadMore
import com.elletor.hooroodance.ext.refresh
import com.elletor.hooroodance.widgets.GlideEngine
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.runMian
import me.jessyan.autosize.internal.CancelAdapt

class FeedBackHisAc : BaseActivity<FeedBackVm, AcFeedBackHisBinding>(), CancelAdapt {
    /**
     * Created lazily, with row image taps routed to preView along with the tapped index.
     */
    private val mAda: FeedBackHisAda by lazy {
        FeedBackHisAda().apply {
            onImageClick = { list, i ->
                preView(list, i)
            }
        }
    }

    private var pageSize = 20
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvList.adapter = mAda
        immersive(mBind.status, true)
        getData()
        mBind.refreshLayout.loadMore {
            // Incremented before fetching so the request asks for the next page.
            pageNum++
            getData()
        }.refresh {
            // Resetting to 1 makes the result replace the list instead of appending.
            pageNum = 1
            getData()
        }
    }

    private fun getData() {
        showLoad()
        // Every call registers a new observer on the LiveData the view model returns.
        mViewModel.getFeedBackList(pageNum, pageSize)?.let { data ->
            val observer = Observer<FeedBackListBean?> { bean ->
                runCatching {
                    hideLoad()
                    mBind.refreshLayout.finishLoadMore()
                    mBind.refreshLayout.finishRefresh()
                    // A null result turns off load-more and leaves the current list unchanged.
                    if (bean == null)
                        mBind.refreshLayout.setEnableLoadMore(false) else {
                        // With totals 45 and pageSize 20, page 2 gives 45 > 40 and keeps load-more
                        // on; page 3 gives 45 > 60 and turns it off.
                        mBind.refreshLayout.setEnableLoadMore(bean.totals > pageNum * pageSize)
                        if (pageNum == 1) mAda.setList(bean.lists) else mAda.addData(bean.lists)
                    }
                }
            }
            // observeForever ignores the activity lifecycle, so the removal registered below is
            // what stops callbacks after destroy.
            data.observeForever(observer)
            // Stop observing once the activity is destroyed
            runMian {
                // Lifecycle observers must be added on the main thread.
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
        mBind.flBack.onClick { finish() }
    }

    override fun isShowAni() = false

    fun preView(list: List<LocalMedia>, position: Int) {
        PictureSelector.create(this@FeedBackHisAc)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isHidePreviewDownload(true)
            .isAutoVideoPlay(true)
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Deleting from the preview is not handled, so the list is unchanged.
                override fun onPreviewDelete(position: Int) {
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, false, ArrayList(list))
    }
}
