/*
 * Requests the image list, replaces any thrown failure with a fallback response, and returns
 * data.allHead, or null when either is missing.
 */
package com.elletor.hooroodance.vm

import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.HeadBean
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.http.RequestRepository
import rxhttp.newAwait
import rxhttp.tryAwait
import rxhttp.toAwait

suspend fun getImageListBlock(): List<HeadListBean>? = RequestRepository.imageList()
        .toAwait<BaseResponseOrNullBean<HeadBean>>()
        .let {
            it.newAwait {
                try {
                    await()
                } catch (e: Throwable) {
                    BaseResponseOrNullBean(10000, null, null)
                }
            }
        }
        .tryAwait {
            // Prints failures not caught by the inner fallback, and the result then becomes null.
            it.printStackTrace()
        }?.data?.allHead
