/*
 * Buys the monthly VIP from StoreVipAc and checks what the server credits. The month button starts
 * HwPayAc for a result, which the test builds from the recorded intent. Once it finishes, its
 * result code and intent are handed back to the store, and the store's toast text is returned.
 * IapStandIn's static paidProductForTest and owned are shared across tests, so they are reset
 * after each one.
 */
package com.elletor.hooroodance

import android.view.View
import com.elletor.hooroodance.bean.BaseResponseOrNullBean
import com.elletor.hooroodance.bean.DanceUserAccountBean
import com.elletor.hooroodance.hw.HwPayAc
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.ui.StoreVipAc
import com.elletor.standin.StandInServer
import com.huawei.hms.iap.IapStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Buying VIP in the store: the pay screen on the billing stand-in, which answers unpaid unless a test pays. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val server = StandInServer()

    @Before
    fun host() {
        Host.start(server)
        // Logs in before each test, because the account's vipTime is read back from the server
        // afterwards.
        Host.login(server)
    }

    @After
    fun stop() {
        server.stop()
        IapStandIn.paidProductForTest = null
        IapStandIn.owned.clear()
    }

    /** Buys the month VIP in the store and hands the pay screen's result back; returns the toast. */
    private fun buyMonth(): String {
        val store = Robolectric.buildActivity(StoreVipAc::class.java).setup().get()
        store.findViewById<View>(R.id.iv_month).performClick()
        // Robolectric records startActivityForResult instead of running it. The request is kept so
        // the result can be routed back to the store.
        val started = shadowOf(store).nextStartedActivityForResult
        val pay = Robolectric.buildActivity(HwPayAc::class.java, started.intent).setup().get()
        Host.until { pay.isFinishing }
        // receiveResult hands the pay screen's result code and intent back to the store's result
        // handling.
        shadowOf(store).receiveResult(started.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        // The toast comes after the result is handled, so the test waits until one exists.
        Host.until { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    private fun vipTime() = runBlocking {
        RequestRepository.getDanceUserAccount().toBaseWithNull<DanceUserAccountBean>().await().data!!.vipTime
    }

    @Test
    fun anUnpaidPurchaseFails() {
        // Without a paid product, the toast is the failure text and vipTime stays 0.
        assertEquals("支付失败", buyMonth())
        assertEquals(0L, vipTime())
    }

    @Test
    fun aPaidPurchaseIsCreditedAndConsumed() {
        // Makes IapStandIn treat this product id as paid, so the pay screen succeeds.
        IapStandIn.paidProductForTest = "com.10m.dance.en.vip30"
        assertEquals("购买成功", buyMonth())
        assertTrue(vipTime() > 0)
        // An empty owned collection after success shows that the bought product was consumed.
        assertTrue(IapStandIn.owned.isEmpty())
    }
}
