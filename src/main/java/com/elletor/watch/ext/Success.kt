/*
 * Generic subtype of BooleanExt that holds one value of type T in data.
 */
package com.elletor.watch.ext

class Success<T>(val data: T)
    : BooleanExt<T>()
