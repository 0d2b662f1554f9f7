/*
 * Checks the notification-permission flow of the main activity. A first denial shows the
 * NotificationDia explanation, and a second denial after requestNotify shows no new one. Each
 * denial replays the activity's own last permission request through onRequestPermissionsResult,
 * then drains the main looper so the handler's posted work has run.
 */
package com.elletor.hooroodance

import android.content.pm.PackageManager
import android.os.Looper
import com.elletor.hooroodance.ui.DanceMainActivity
import com.elletor.hooroodance.ui.dia.NotificationDia
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main host asks for notifications; a permanent denial explains it once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class NotificationTest {
    @Before
    fun host() = Host.start()

    @Test
    fun aPermanentDenialIsExplainedOnce() {
        val main = Robolectric.buildActivity(DanceMainActivity::class.java).setup().get()
        fun deny() {
            val asked = shadowOf(main).lastRequestedPermission
            // Answers with the request code and permissions the activity itself asked for, so the
            // result matches its pending request. A single DENIED entry answers the single result
            // slot.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // Drains queued main-thread work so that anything the result handler posts, such as
            // showing a dialog, has happened before the asserts run.
            shadowOf(Looper.getMainLooper()).idle()
        }
        deny()
        val dia = ShadowDialog.getLatestDialog()
        assertTrue(dia is NotificationDia && dia.isShowing)
        Screens.show(dia, "target/screens/notification.png")
        dia.dismiss()
        // Asks again so that deny() has a fresh request to answer. lastRequestedPermission only
        // holds whatever was asked most recently.
        main.requestNotify()
        deny()
        assertFalse(dia.isShowing)
        // Counts every NotificationDia ever shown, including dismissed ones. A second instance,
        // even if already closed, would make this count 2.
        assertTrue(ShadowDialog.getShownDialogs().count { it is NotificationDia } == 1)
    }
}
