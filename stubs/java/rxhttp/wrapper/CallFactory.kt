// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
