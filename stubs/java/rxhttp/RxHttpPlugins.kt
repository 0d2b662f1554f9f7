// Stand-in for the RxHttp library, written from this app's calls to it.
package rxhttp

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.converter.KotlinSerializationConverter
import rxhttp.wrapper.param.Param

/**
 * Global setup, e.g. in Application.onCreate:
 * RxHttpPlugins.init(OkHttpClient()).setDefaultDomain { host }.setConverter(c).setOnParamAssembly { p -> ... }
 */
object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    internal val client: OkHttpClient get() = okClient ?: OkHttpClient().also { okClient = it }

    private val defaultJson = KotlinSerializationConverter.create(Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true })
    /**
     * Requests without their own converter read JSON with kotlinx serialization here, while
     * RxHttp's default converter is Gson.
     */
    internal var converter: IConverter = defaultJson
    internal var fastJsonConverter: IConverter = FastJsonConverter.create()
    internal var serializationConverter: IConverter = defaultJson
    internal var domain: () -> String = { "" }
    internal var onParamAssembly: ((Param<*>) -> Unit)? = null

    @JvmStatic
    fun init(client: OkHttpClient) = apply { okClient = client }

    /** Converter of every request that does not pick one (default: kotlinx serialization). */
    fun setConverter(converter: IConverter) = apply { this.converter = converter }

    /** The converters behind setFastJsonConverter() / setSerializationJsonConverter() on a request. */
    fun setFastJsonConverter(converter: IConverter) = apply { fastJsonConverter = converter }
    fun setSerializationJsonConverter(converter: IConverter) = apply { serializationConverter = converter }

    /** Base URL put before every url that has no http(s) scheme; read at each request. */
    fun setDefaultDomain(domain: () -> String) = apply { this.domain = domain }

    /** Called once with each request's param before it is sent (headers, extra fields...). */
    fun setOnParamAssembly(hook: ((Param<*>) -> Unit)?) = apply { onParamAssembly = hook }
}
