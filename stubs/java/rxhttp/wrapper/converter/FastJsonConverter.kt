// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp.wrapper.converter

import com.alibaba.fastjson.JSON
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads the body with fastjson. A @Serializable Kotlin class with several constructors is read with its kotlinx
 * serializer (fastjson 1.2.x misreads some of them even with kotlin-reflect), keeping fastjson's rule that a
 * String field given a JSON object or array receives that JSON's text.
 */
class FastJsonConverter private constructor() : IConverter {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type): T {
        val text = body.string()
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*>
        val kotlinOnly = raw != null && raw.isAnnotationPresent(Metadata::class.java) && raw.declaredConstructors.size > 1
        val serializer = (if (kotlinOnly) json.serializersModule.serializerOrNull(type) else null)
            ?: return JSON.parseObject<T>(text, type)
        return json.decodeFromJsonElement(serializer, fit(json.parseToJsonElement(text), serializer.descriptor)) as T
    }

    private fun fit(e: JsonElement, d: SerialDescriptor): JsonElement = when {
        d.kind == PrimitiveKind.STRING && e !is JsonPrimitive -> JsonPrimitive(e.toString())
        e is JsonObject && d.kind == StructureKind.CLASS ->
            JsonObject(e.mapValues { (k, v) -> d.getElementIndex(k).let { if (it < 0) v else fit(v, d.getElementDescriptor(it)) } })
        e is JsonObject && d.kind == StructureKind.MAP -> JsonObject(e.mapValues { fit(it.value, d.getElementDescriptor(1)) })
        e is JsonArray && d.kind == StructureKind.LIST -> JsonArray(e.map { fit(it, d.getElementDescriptor(0)) })
        else -> e
    }

    companion object {
        @JvmStatic
        fun create() = FastJsonConverter()
    }
}
