/*
 * Streams the archive one entry at a time, checking each resolved path against targetDir before
 * creating it; the first entry that fails throws and ends extraction, leaving earlier files in
 * place.
 */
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
                val basePath = target.canonicalPath
                val filePath = file.canonicalPath
                // The trailing separator matters: for target /a/out, entry ../outx resolves to
                // /a/outx, which starts with /a/out but not /a/out/, so it throws.
                if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
                    throw SecurityException("Zip entry outside target dir: ${entry.name}")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // Parent folders are created here because a file entry can come before, or
                    // without, an entry for its directory.
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
