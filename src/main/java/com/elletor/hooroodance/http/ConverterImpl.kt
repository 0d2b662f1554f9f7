/*
 * Holds two shared, reassignable response converters; the serialization one reuses jsonDecoder, so
 * it follows that decoder's lenient settings.
 */
package com.elletor.hooroodance.http

import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.converter.KotlinSerializationConverter

object ConverterImpl {

    var fastJsonConverter: IConverter = FastJsonConverter.create()

    var serConverter: IConverter = KotlinSerializationConverter.create(jsonDecoder)
}
