/*
 * A suspend function object that deletes the file at webZip when it is invoked, and reports
 * whether the deletion succeeded.
 */
package com.elletor.hooroodance

// Clears any partial file at the cache path before the download writes it.
internal class DownloadVideoAction(private val webZip: String) : suspend () -> Boolean {
    override suspend fun invoke() = deleteVideoFile(webZip)
}
