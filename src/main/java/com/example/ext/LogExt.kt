/*
 * Holds a mutable default tag for the log extensions; null means untagged.
 */
package com.example.ext

object LogExt {

    var logTag:String? = null
}
