// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.converter

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import java.lang.reflect.Type

class KotlinSerializationConverter private constructor(private val json: Json) : IConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type): T =
        json.decodeFromString(json.serializersModule.serializer(type), body.string()) as T

    companion object {
        @JvmStatic
        fun create(json: Json) = KotlinSerializationConverter(json)
    }
}
