/*
 * selected holds the chosen pictures and is the list that mAda shows; the picker, the delete
 * button and submit all read or replace it. submit checks the text, shows the loader, uploads any
 * pictures through OssUploadManager and only then calls postFeedBack. postFeedBack hands the form
 * to FeedBackVm and closes the page when the result is true.
 */
package com.elletor.hooroodance.ui.feedback

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import com.elletor.hooroodance.R
import com.elletor.hooroodance.adapter.FeedBackSelectImgAda
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.databinding.AcFeedBackBinding
import com.elletor.hooroodance.ext.getImageAbsolutePath
import com.elletor.hooroodance.utils.oss.OssUploadManager
import com.elletor.hooroodance.widgets.GlideEngine
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.ext.runMian
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.intent.startActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Feedback form: text, an optional contact and up to five pictures, uploaded to OSS before the
 * feedback is sent with their URLs.
 */
class FeedBackAc : BaseActivity<FeedBackVm, AcFeedBackBinding>() {
    private val selected = ArrayList<LocalMedia>()
    private val mAda by lazy { FeedBackSelectImgAda() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvTitle.setText(R.string.feed_back_title)
        mBind.etFeedBack.setHint(R.string.feed_back_hint)
        mBind.etPhone.setHint(R.string.feed_back_contact_hint)
        // Five tiles per row.
        mBind.rvList.layoutManager = GridLayoutManager(this, 5)
        mBind.rvList.adapter = mAda
        mAda.setList(selected)
        // The add tile opens the picker; on a picture the delete button removes it.
        mAda.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDel) {
                selected.removeAt(position)
                // The list is handed to mAda again after the removal so that the grid redraws.
                mAda.setList(selected)
            }
        }
        // Only a tile whose item is an Int opens the picker; a tap on a picture tile does nothing.
        mAda.setOnItemClickListener { _, _, position ->
            if (mAda.getItem(position) is Int) selectImg()
        }
    }

    override fun showTitleView() = false

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.flBack.onClick { finish() }
        mBind.ivHistory.onClick { startActivity<FeedBackHisAc>() }
        mBind.ivSub.onClick { submit() }
    }

    private fun selectImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(5)
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The picker returns the whole new selection, so it replaces selected instead of
                // adding to it. Cancelling keeps the old selection.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    selected.clear()
                    selected.addAll(result)
                    mAda.setList(selected)
                }

                override fun onCancel() {}
            })
    }

    private fun submit() {
        val content = mBind.etFeedBack.text.toString().trim()
        if (content.isEmpty()) {
            toast(R.string.feed_back_empty)
            return
        }
        // A blank contact is sent as null.
        val contact = mBind.etPhone.text.toString().trim().ifEmpty { null }
        showLoad()
        // With no pictures, the form is posted right away with urls set to null.
        if (selected.isEmpty()) {
            postFeedBack(content, contact, null)
            return
        }
        // The URLs are joined later in the order of paths, so they follow the order in which the
        // pictures were picked.
        val paths = selected.map { it.getImageAbsolutePath(this) }
        // The listener may answer on an upload thread.
        OssUploadManager.getInstance().setDatas(paths.map { Pair(it, "feedback") }) { success, failure ->
            runMian {
                // One failed upload stops the whole submit: nothing is posted, and the loader is
                // hidden.
                if (failure.isNotEmpty()) {
                    hideLoad()
                    toast(R.string.feed_back_upload_fail)
                } else {
                    // URLs are looked up by local path in success. For example, pictures a and b
                    // give the text urlA,urlB.
                    postFeedBack(content, contact, paths.joinToString(",") { success[it].toString() })
                }
            }
        }
    }

    private fun postFeedBack(content: String, contact: String?, urls: String?) {
        // The lambda passed to the view model also hides the loader, on the main thread. The
        // observer hides it on every reply, and any result other than true leaves the form open
        // for another try.
        mViewModel.postFeedBack(content, contact, urls) { runMian { hideLoad() } }.observe(this) {
            hideLoad()
            if (it?.result == true) {
                toast(R.string.feed_back_success)
                finish()
            }
        }
    }
}
