/*
 * Wraps two feedback network requests, fetching a page of entries and submitting a new one, each
 * run as a block handed to emit with an optional cancel callback and returning only the response's
 * data field.
 */
package com.elletor.hooroodance.ui.feedback

import com.elletor.hooroodance.bean.FeedBackListBean
import com.elletor.hooroodance.bean.SuccessResult
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.watch.base.viewmodel.BaseViewModel

class FeedBackVm : BaseViewModel() {


    // A failed request yields an empty response with code 10000 instead of throwing
    fun getFeedBackList(
        pageNum: Int,
        pageSize: Int,
        cancel: ((Throwable) -> Unit)? = null
    ) = emit(cancel) {
        // pageNum and pageSize pass to the repository unchanged, with no bounds check here.
        RequestRepository.getFeedBackList(pageNum, pageSize)
            .toBaseWithNull<FeedBackListBean>()
            .await().data
    }

    fun postFeedBack(
        content: String,
        contact: String?,
        urls: String?,
        cancel: ((Throwable) -> Unit)? = null
    ) = emit(cancel) {
        // Null contact or urls are forwarded as given.
        RequestRepository.postFeedBack(content, contact, urls)
            .toBaseWithNull<SuccessResult>()
            .await().data

    }
}
