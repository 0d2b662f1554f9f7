// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

enum class Method { GET, HEAD, POST, PUT, PATCH, DELETE }

/** One request: url (absolute, or relative to the default domain), method, headers, query and body. */
@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(val url: String, val method: Method) {
    private val headers = Headers.Builder()
    private val queries = ArrayList<Pair<String, String>>()

    /**
     * Takes non-ASCII values as well, while RxHttp's addHeader validates them and leaves such
     * values to addNonAsciiHeader.
     */
    fun addHeader(key: String, value: String): P = apply { headers.addUnsafeNonAscii(key, value) } as P

    fun addQuery(key: String, value: Any?): P = apply {
        queries += key to when (value) {
            null, is JsonNull -> ""
            is JsonPrimitive -> value.asString
            else -> value.toString()
        }
    } as P

    protected abstract fun requestBody(): RequestBody?

    fun buildRequest(domain: String): Request {
        val full = if (url.startsWith("http://", true) || url.startsWith("https://", true)) url
        else domain.trimEnd('/') + "/" + url.trimStart('/')
        val httpUrl = full.toHttpUrl().newBuilder().apply { queries.forEach { addQueryParameter(it.first, it.second) } }.build()
        return Request.Builder().url(httpUrl).headers(headers.build()).method(method.name, requestBody()).build()
    }

    internal companion object {
        val gson = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    override fun requestBody(): RequestBody? = null
}

class BodyParam(url: String, method: Method) : Param<BodyParam>(url, method) {
    /**
     * Always an empty body here, as nothing sets one, while RxHttp's BodyParam sends the body
     * given to setBody.
     */
    override fun requestBody(): RequestBody = ByteArray(0).toRequestBody()
}

class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {
    /**
     * Always an empty form here, while RxHttp's FormParam sends the fields added to it.
     */
    override fun requestBody(): RequestBody = FormBody.Builder().build()
}

/** Body is one JSON object built with add(). */
open class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {
    private val json = JsonObject()

    /** value: a gson JsonElement as is; anything else (String, Int, bean, null) through Gson. */
    fun add(key: String, value: Any?): JsonParam = apply { json.add(key, value as? JsonElement ?: gson.toJsonTree(value)) }

    override fun requestBody(): RequestBody = json.toString().toRequestBody(JSON)
}

class JsonArrayParam(url: String, method: Method) : Param<JsonArrayParam>(url, method) {
    override fun requestBody(): RequestBody = JsonArray().toString().toRequestBody(JSON)
}
