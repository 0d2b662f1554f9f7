/*
 * Singleton subtype of BooleanExt, typed with Nothing, that holds no data.
 */
package com.elletor.watch.ext

object OtherWise : BooleanExt<Nothing>()
