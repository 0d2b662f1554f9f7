package com.elletor.hooroodance

import com.elletor.hooroodance.base.LocalSave
import com.elletor.standin.StandInServer
import com.elletor.watch.base.BaseProvider
import org.robolectric.Robolectric

/**
 * The host's part of a start: the system creates the manifest's provider (MMKV starts there) before
 * anything reads the settings, which Robolectric leaves to the test; and the stand-in server runs,
 * with the app's host setting pointed at it.
 */
object Host {
    fun start(server: StandInServer? = null) {
        Robolectric.setupContentProvider(BaseProvider::class.java, "com.elletor.hooroodance.baseprovider")
        if (server != null) LocalSave.testHost = "http://127.0.0.1:${server.start(0)}/"
    }
}
