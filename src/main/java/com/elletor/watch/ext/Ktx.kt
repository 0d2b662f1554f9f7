/*
 * Declares an empty singleton object with no members or state.
 */
package com.elletor.watch.ext

object Ktx
