/*
 * Builds RxHttp requests that decode with the kotlinx.serialization JSON converter. Each factory
 * creates the request through the matching RxHttp method, runs it through wrapper to set the
 * converter, then casts the result to the concrete param type callers chain on. The cast throws
 * ClassCastException if RxHttp returns a different runtime type.
 */
package rxhttp.wrapper.param

object RxSerializationHttp {

    // Switches the request to the kotlinx.serialization JSON converter and hands back the same instance
    private fun <R : RxHttp<*, *>> R.wrapper(): R {
        setSerializationJsonConverter()
        return this
    }

    @JvmStatic
    fun get(url: String, vararg formatArgs: Any) = RxHttp.get(url, *formatArgs).wrapper() as RxHttpNoBodyParam

    @JvmStatic
    fun head(url: String, vararg formatArgs: Any) = RxHttp.head(url, *formatArgs).wrapper() as RxHttpNoBodyParam

    /**
     * Body, form, JSON and JSON array variants follow the same create, wrap and cast steps,
     * differing only in the RxHttp method and target type.
     */
    @JvmStatic
    fun postBody(url: String, vararg formatArgs: Any) = RxHttp.postBody(url, *formatArgs).wrapper() as RxHttpBodyParam

    @JvmStatic
    fun putBody(url: String, vararg formatArgs: Any) = RxHttp.putBody(url, *formatArgs).wrapper() as RxHttpBodyParam

    @JvmStatic
    fun patchBody(url: String, vararg formatArgs: Any) =
        RxHttp.patchBody(url, *formatArgs).wrapper() as RxHttpBodyParam

    @JvmStatic
    fun deleteBody(url: String, vararg formatArgs: Any) =
        RxHttp.deleteBody(url, *formatArgs).wrapper() as RxHttpBodyParam

    @JvmStatic
    fun postForm(url: String, vararg formatArgs: Any) = RxHttp.postForm(url, *formatArgs).wrapper() as RxHttpFormParam

    @JvmStatic
    fun putForm(url: String, vararg formatArgs: Any) = RxHttp.putForm(url, *formatArgs).wrapper() as RxHttpFormParam

    @JvmStatic
    fun patchForm(url: String, vararg formatArgs: Any) = RxHttp.patchForm(url, *formatArgs).wrapper() as RxHttpFormParam

    @JvmStatic
    fun deleteForm(url: String, vararg formatArgs: Any) =
        RxHttp.deleteForm(url, *formatArgs).wrapper() as RxHttpFormParam

    @JvmStatic
    fun postJson(url: String, vararg formatArgs: Any) = RxHttp.postJson(url, *formatArgs).wrapper() as RxHttpJsonParam

    @JvmStatic
    fun putJson(url: String, vararg formatArgs: Any) = RxHttp.putJson(url, *formatArgs).wrapper() as RxHttpJsonParam

    @JvmStatic
    fun patchJson(url: String, vararg formatArgs: Any) =
        RxHttp.patchJson(url, *formatArgs).wrapper() as RxHttpJsonParam

    @JvmStatic
    fun deleteJson(url: String, vararg formatArgs: Any) =
        RxHttp.deleteJson(url, *formatArgs).wrapper() as RxHttpJsonParam

    @JvmStatic
    fun postJsonArray(url: String, vararg formatArgs: Any) =
        RxHttp.postJsonArray(url, *formatArgs).wrapper() as RxHttpJsonArrayParam

    @JvmStatic
    fun putJsonArray(url: String, vararg formatArgs: Any) =
        RxHttp.putJsonArray(url, *formatArgs).wrapper() as RxHttpJsonArrayParam

    @JvmStatic
    fun patchJsonArray(url: String, vararg formatArgs: Any) =
        RxHttp.patchJsonArray(url, *formatArgs).wrapper() as RxHttpJsonArrayParam

    @JvmStatic
    fun deleteJsonArray(url: String, vararg formatArgs: Any) =
        RxHttp.deleteJsonArray(url, *formatArgs).wrapper() as RxHttpJsonArrayParam

    /**
     * Unlike the other factories, this one takes a nullable url and no format arguments, and
     * passes the url straight to RxHttp.
     */
    @JvmStatic
    fun postEncryptJson(url: String?) = RxHttp.postEncryptJson(url).wrapper() as RxHttpPostEncryptJson
}
