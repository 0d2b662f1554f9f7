/*
 * Serves files from WEB_ROOT to the web view over a local NanoHTTPD server.
 */
package com.elletor.hooroodance.http

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

/**
 * Local HTTP server on 127.0.0.1:9418 that serves the unpacked H5 game under WEB_ROOT, so the web
 * view loads http://127.0.0.1:9418/index.html. It starts when created; the owner stops it.
 */
class H5GameServer(context: Context) : NanoHTTPD("127.0.0.1", 9418) {

    /**
     * Shared by every instance. It must be set to the unpacked folder before pages load, or every
     * request gets 404.
     */
    companion object {
        //游戏解压后的目录
        var WEB_ROOT: String = ""
    }

    init {
        start()
    }

    /**
     * "/" and an empty uri both map to index.html. The MIME type is chosen from the uri's
     * extension.
     */
    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri.let { if (it == "/" || it.isEmpty()) "/index.html" else it }
        // The path is made canonical before the check. A uri like "/../x" therefore resolves
        // outside WEB_ROOT and gets 404, as do missing files and folders.
        val file = File(WEB_ROOT, uri).canonicalFile
        if (WEB_ROOT.isEmpty() || !file.isFile || !file.path.startsWith(File(WEB_ROOT).canonicalPath + File.separator)) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found: $uri")
        }
        return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri), FileInputStream(file), file.length())
    }
}
