/*
 * Writes a string plus a trailing newline to a file in GBK, appending by default and creating
 * missing parent directories first; any write failure is caught and dropped.
 */
package com.elletor.watch.base

import java.io.File
import java.nio.charset.Charset

object WriteFileUtils {

    fun realWriteTextByPath(data: String, filePath: String, isAppend: Boolean = true) {
        val file = File(filePath)
        // Only when the parent is absent does the elvis branch call mkdirs.
        file.parentFile.takeIf { file.parentFile?.exists() == true }?.run {

        } ?: run {
            file.parentFile?.mkdirs()
        }
        realWriteText(data, file, isAppend)
    }

    fun realWriteText(data: String, file: File, isAppend: Boolean = true) {
        kotlin.runCatching {
            //在文件中追加内容的一种方式(kotlin)
            val dataFina = "$data\n";
            if (isAppend) {
                file.appendText(dataFina, Charset.forName("GBK"))
            } else {
                file.writeText(dataFina, Charset.forName("GBK"))
            }
        }
    }
}
