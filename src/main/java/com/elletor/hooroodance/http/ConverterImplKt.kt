/*
 * Defines the lenient Json configuration shared by the app's serialization converters, plus
 * top-level converter instances. jsonDecoder is declared before serializationConverter because
 * that converter reads it during initialization.
 */
@file:JvmName("ConverterImplKt")

package com.elletor.hooroodance.http

import kotlinx.serialization.json.Json
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.FastJsonConverter
import rxhttp.wrapper.converter.KotlinSerializationConverter

val jsonDecoder = Json {
    prettyPrint = false    //是否格式化json字符串
    isLenient = true    //是否宽容json字符串格式，即不规范写法
    ignoreUnknownKeys = true   //反序列化时是否忽略Bean中未定义的字段
    coerceInputValues = true   //是否将无效的属性值强转为Bean中的默认值
    allowStructuredMapKeys = true   //序列化map时是否和list一样输出(即[key,value]这种形式)，否则为{key,value}
    explicitNulls = true  //序列化时属性值为null时，是否输出该属性
    encodeDefaults = true   //序列化时是否输出属性的默认值，否则不输出默认值字段

}

var fastConverter: IConverter = FastJsonConverter.create()
var serializationConverter: IConverter = KotlinSerializationConverter.create(jsonDecoder)
