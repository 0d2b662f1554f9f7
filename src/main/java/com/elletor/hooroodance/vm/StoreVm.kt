/*
 * Requests image data from the repository and hands the block to the base view model's emit,
 * giving null data when the request fails.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.FindImageBean
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.watch.base.viewmodel.BaseViewModel
import rxhttp.onErrorReturn
import rxhttp.toAwait

class StoreVm:BaseViewModel() {

    fun findImage() = emit {
        // Plain await has no catch of its own, so onErrorReturn is the only fallback here.
        RequestRepository.findImage()
            .toAwait<BaseResponseOrNullBean<FindImageBean>>()
            // A failed request falls back to an empty response with code 10000
            .onErrorReturn { BaseResponseOrNullBean(10000, data = null) }
            .await()
            .data
    }

}
