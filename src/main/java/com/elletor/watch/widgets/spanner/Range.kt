package com.elletor.watch.widgets.spanner

/** A span of text from [start] (inclusive) to [end] (exclusive). */
data class Range(val start: Int, val end: Int)
