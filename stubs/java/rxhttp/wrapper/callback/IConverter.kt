// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.callback

import okhttp3.ResponseBody
import java.lang.reflect.Type

/** Turns a response body into an object of the given type. */
interface IConverter {
    /**
     * RxHttp's convert also takes a needDecodeResult flag, which this one lacks.
     */
    fun <T> convert(body: ResponseBody, type: Type): T
}
