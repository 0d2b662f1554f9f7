// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter
import java.io.IOException
import java.lang.reflect.Type

/** A non-2xx status is an IOException; String is the body as text; any other type goes through the request's converter. */
class SmartParser<T> private constructor(private val type: Type) : Parser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        // RxHttp throws HttpStatusCodeException, an IOException subclass, in this case, while this
        // one throws a plain IOException.
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message} for ${response.request.url}")
        val body = response.body ?: throw IOException("no body")
        if (type == String::class.java) return body.string() as T
        val converter = response.request.tag(IConverter::class.java) ?: RxHttpPlugins.converter
        return converter.convert(body, type)
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
