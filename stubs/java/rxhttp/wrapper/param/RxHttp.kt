// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.param

import com.elletor.hooroodance.http.PostEncryptJson
import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.parse.SmartParser

/** A request being built (param P) that can be sent; R is the concrete subclass, returned by the setters. */
@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(val param: P) : CallFactory {
    private var converter: IConverter? = null
    private var assembled = false

    /**
     * This stub offers only these two converter setters. RxHttp's own RxHttp class also has
     * setters for headers, the domain and other request settings.
     */
    fun setFastJsonConverter(): R = apply { converter = RxHttpPlugins.fastJsonConverter } as R
    fun setSerializationJsonConverter(): R = apply { converter = RxHttpPlugins.serializationConverter } as R

    /** Sends the request on the calling thread; the body as text. Throws IOException, also for a non-2xx status. */
    fun executeString(): String = newCall().execute().use { SmartParser.wrap<String>(String::class.java).onParse(it) }

    override fun newCall(): Call {
        if (!assembled) {
            assembled = true
            RxHttpPlugins.onParamAssembly?.invoke(param)
        }
        val request = param.buildRequest(RxHttpPlugins.domain()).newBuilder()
            .tag(IConverter::class.java, converter ?: RxHttpPlugins.converter).build()
        return RxHttpPlugins.client.newCall(request)
    }

    companion object {
        private fun f(url: String, args: Array<out Any>) = if (args.isEmpty()) url else url.format(*args)
        private fun noBody(url: String, args: Array<out Any>, m: Method) = RxHttpNoBodyParam(NoBodyParam(f(url, args), m))
        private fun body(url: String, args: Array<out Any>, m: Method) = RxHttpBodyParam(BodyParam(f(url, args), m))
        private fun form(url: String, args: Array<out Any>, m: Method) = RxHttpFormParam(FormParam(f(url, args), m))
        private fun json(url: String, args: Array<out Any>, m: Method) = RxHttpJsonParam(JsonParam(f(url, args), m))
        private fun array(url: String, args: Array<out Any>, m: Method) = RxHttpJsonArrayParam(JsonArrayParam(f(url, args), m))

        @JvmStatic fun get(url: String, vararg formatArgs: Any) = noBody(url, formatArgs, Method.GET)
        @JvmStatic fun head(url: String, vararg formatArgs: Any) = noBody(url, formatArgs, Method.HEAD)
        @JvmStatic fun postBody(url: String, vararg formatArgs: Any) = body(url, formatArgs, Method.POST)
        @JvmStatic fun putBody(url: String, vararg formatArgs: Any) = body(url, formatArgs, Method.PUT)
        @JvmStatic fun patchBody(url: String, vararg formatArgs: Any) = body(url, formatArgs, Method.PATCH)
        @JvmStatic fun deleteBody(url: String, vararg formatArgs: Any) = body(url, formatArgs, Method.DELETE)
        @JvmStatic fun postForm(url: String, vararg formatArgs: Any) = form(url, formatArgs, Method.POST)
        @JvmStatic fun putForm(url: String, vararg formatArgs: Any) = form(url, formatArgs, Method.PUT)
        @JvmStatic fun patchForm(url: String, vararg formatArgs: Any) = form(url, formatArgs, Method.PATCH)
        @JvmStatic fun deleteForm(url: String, vararg formatArgs: Any) = form(url, formatArgs, Method.DELETE)
        @JvmStatic fun postJson(url: String, vararg formatArgs: Any) = json(url, formatArgs, Method.POST)
        @JvmStatic fun putJson(url: String, vararg formatArgs: Any) = json(url, formatArgs, Method.PUT)
        @JvmStatic fun patchJson(url: String, vararg formatArgs: Any) = json(url, formatArgs, Method.PATCH)
        @JvmStatic fun deleteJson(url: String, vararg formatArgs: Any) = json(url, formatArgs, Method.DELETE)
        @JvmStatic fun postJsonArray(url: String, vararg formatArgs: Any) = array(url, formatArgs, Method.POST)
        @JvmStatic fun putJsonArray(url: String, vararg formatArgs: Any) = array(url, formatArgs, Method.PUT)
        @JvmStatic fun patchJsonArray(url: String, vararg formatArgs: Any) = array(url, formatArgs, Method.PATCH)
        @JvmStatic fun deleteJsonArray(url: String, vararg formatArgs: Any) = array(url, formatArgs, Method.DELETE)

        /** From the app's @Param(methodName = "postEncryptJson") class PostEncryptJson. */
        @JvmStatic fun postEncryptJson(url: String?) = RxHttpPostEncryptJson(PostEncryptJson(url))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param) {
    fun addQuery(key: String, value: Any?) = apply { param.addQuery(key, value) }
}

class RxHttpBodyParam(param: BodyParam) : RxHttp<BodyParam, RxHttpBodyParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param)

open class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    fun add(key: String, value: Any?) = apply { param.add(key, value) }
}

class RxHttpJsonArrayParam(param: JsonArrayParam) : RxHttp<JsonArrayParam, RxHttpJsonArrayParam>(param)
