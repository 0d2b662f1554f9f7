/*
 * Reads the current thread's stack to describe where a log call came from, skipping frames that
 * belong to the logger itself.
 */
package com.example.logger

var nameList: List<String> = arrayListOf()


/**
 * Drops the first three frames, then removes classes listed in blackList or containing "logext"
 * (ignoring case), and formats each remaining frame as Class.method(File:line).
 */
fun getCallStack(blackList: List<String>):List<String>{
    // skip the frames of the stack walk itself
    return Thread.currentThread().stackTrace.drop(3).filterNot { blackList.contains(it.className) || it.className.contains("logext", true) }
        .map { "${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})" }
}

/**
 * Returns the first frame that is not native, not Thread, and not from the logger package, logext
 * or an inlined-lambda class; returns an empty string if no frame qualifies.
 */
fun getFunctionName(blackList: List<String>): String {
    val sts = Thread.currentThread().stackTrace ?: return ""

    for (st in sts) {
        if (st.isNativeMethod) {
            continue
        }

        if (st.className == Thread::class.java.name) {
            continue
        }

        if (st.className.contains("com.example.logger", true) || st.className.contains("logext", true) || st.className.contains("\$\$inlined", true)) {
            continue
        }
        return "[ ${Thread.currentThread().name} | (${st.fileName}:${st.lineNumber}) | ${st.methodName} ]"

    }
    return ""
}
