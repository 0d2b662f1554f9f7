/*
 * Checks the update offer that DanceMainActivity shows when StandInServer advertises version code
 * 40 named 1.4.0. Setup makes the store's market intent resolvable. offered() builds the main
 * activity, waits for the DanceUpdateDia, checks its text, presses confirm and checks the store
 * intent. Each test only picks whether the offer is forced and whether the dialog must still be
 * showing afterwards.
 */
package com.elletor.hooroodance

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.dia.DanceUpdateDia
import com.elletor.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The server's update offer at the main host's start: shown above version 39, and a forced one stays. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val store = "market://details?id=${app.packageName}"

    @Before
    fun host() {
        Host.start(server)
        // Registers an activity for exactly this market intent in Robolectric's package manager,
        // so the intent resolves; offered() later reads the same URI back from the started intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
    }

    @After
    fun stop() = server.stop()

    /**
     * Both tests set the offer before calling this; the dialog is returned after confirm so each
     * test can check isShowing itself.
     */
    private fun offered(): DanceUpdateDia {
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        Host.until { ShadowDialog.getLatestDialog() is DanceUpdateDia }
        val dia = ShadowDialog.getLatestDialog() as DanceUpdateDia
        assertEquals("Version 1.4.0 is out.", dia.findViewById<TextView>(R.id.tv_content).text.toString().trim())
        dia.findViewById<View>(R.id.iv_confirm).performClick()
        assertEquals(store, shadowOf(main).nextStartedActivity.data.toString())
        return dia
    }

    @Test
    fun aNewerVersionOpensTheStoreAndCloses() {
        server.setOfferedVersion(40, "1.4.0", false)
        assertFalse(offered().isShowing)
    }

    @Test
    fun aForcedUpdateStaysOpen() {
        server.setOfferedVersion(40, "1.4.0", true)
        assertTrue(offered().isShowing)
    }
}
