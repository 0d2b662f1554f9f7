/*
 * Holds a private lambda that prints the given throwable's stack trace.
 */
package com.elletor.hooroodance.vm

private val gameVmGetDanceGameListResult1 = { e: Throwable -> e.printStackTrace() }
