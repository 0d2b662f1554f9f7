// App-side param class behind RxHttp.postEncryptJson (used with the RxHttp stand-in, written from this app's calls).
package com.elletor.hooroodance.http

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method

/** A POST whose body is the JSON object the callers build; no cipher or key is in the tree, so none is applied. */
@Param(methodName = "postEncryptJson")
class PostEncryptJson(url: String?) : JsonParam(url ?: "", Method.POST)
