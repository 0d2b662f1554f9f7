package com.elletor.hooroodance.utils.zip

import java.io.File
import java.util.zip.ZipInputStream

object ZipUt {

    /**
     * 解压 zipPath 到 targetDir（目录不存在时创建）
     */
    fun zipUncompress(zipPath: String, targetDir: String) {
        val target = File(targetDir)
        target.mkdirs()
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(target, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
