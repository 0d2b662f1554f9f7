package com.elletor.watch.ext

/**
 * 对其他可标识的类型扩展以获得更好的可读性
 */
sealed class BooleanExt<out T>
