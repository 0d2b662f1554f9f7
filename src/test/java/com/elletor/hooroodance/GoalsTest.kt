/*
 * Opens the goals dialog through DanceMainActivity.showTarget() with LocalSave's goals preset,
 * presses each counter's plus and minus, and checks what LocalSave holds after confirm;
 * Host.start() runs without a server because no request is made.
 */
package com.elletor.hooroodance

import android.view.View
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.ui.DanceMainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The set-goals dialog of the main host: counters held inside their limits, values stored on confirm. */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {
    @Before
    fun host() = Host.start()

    @Test
    fun theGoalsKeepTheirLimitsAndAreStored() {
        // The start values sit at the limits named in the comments below: one refused press and
        // one accepted press move 1440 to 1439 and 10 to 11.
        LocalSave.targetTime = 1440
        LocalSave.targetCal = 10
        Robolectric.buildActivity(DanceMainActivity::class.java).setup().get().showTarget()
        val dia = ShadowDialog.getLatestDialog()
        // Both counters use the same ivPlus and ivMinus ids, so the button is looked up inside the
        // given counter's view.
        fun press(counter: Int, button: Int) = dia.findViewById<View>(counter).findViewById<View>(button).performClick()
        press(R.id.targetTime, R.id.ivPlus) // past the maximum: refused
        press(R.id.targetTime, R.id.ivMinus)
        press(R.id.targetCal, R.id.ivMinus) // below the minimum: refused
        press(R.id.targetCal, R.id.ivPlus)
        dia.findViewById<View>(R.id.tvSetGoals).performClick()
        assertEquals(1439, LocalSave.targetTime)
        assertEquals(11, LocalSave.targetCal)
    }
}
