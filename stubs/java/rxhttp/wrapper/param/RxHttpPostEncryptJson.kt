// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.param

import com.elletor.hooroodance.http.PostEncryptJson

/** The RxHttp side of the app's PostEncryptJson param: a JSON request built like postJson. */
class RxHttpPostEncryptJson(param: PostEncryptJson) : RxHttpJsonParam(param)
