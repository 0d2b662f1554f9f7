/*
 * Robolectric tests of pairing and using the band. The tests log in, open the games tab or the
 * connect guide, feed a scanned code through RemoteView.handInCode, and let the app scan for and
 * open a GATT link to a shadow device. The Band helper supplies the service, records the commands
 * the app writes as hex, and pushes notification packets into the app's own callback. Tests then
 * wait with Host.until until the app's state, screens, toasts and saved health records show the
 * outcome.
 */
package com.elletor.hooroodance

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanRecord
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.privonia.ble.peripheral.ConnectionState
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.ble.BleDevice
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.ble.DeviceManager
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.http.RequestRepository
import com.elletor.hooroodance.http.toBaseWithNull
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.ui.GameFm
import com.elletor.hooroodance.ui.MobileMainActivity
import com.elletor.hooroodance.ui.ScanQrHwAc
import com.elletor.hooroodance.ui.dia.ConnectDia
import com.elletor.hooroodance.ui.dia.GuideDia
import com.elletor.hooroodance.ui.game.GameStartWebViewAc
import com.elletor.hooroodance.ui.sport.SportFm
import com.google.android.material.tabs.TabLayout
import com.elletor.hooroodance.ui.guide.ConnectGuideAc
import com.elletor.hooroodance.ui.health.HealthAc
import com.elletor.standin.StandInServer
import com.huawei.hms.hmsscankit.RemoteView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.nio.ByteBuffer
import java.time.Duration
import java.util.UUID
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
import org.robolectric.shadows.ShadowToast

/** The band: the camera stand-in hands in a code, Robolectric's Bluetooth shadows are the band. */
@RunWith(RobolectricTestRunner::class)
class BandTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use looks the adapter up again from the application's BluetoothManager.
     */
    private val adapter: BluetoothAdapter get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    private val server = StandInServer()
    private val mac = "C0:11:22:33:44:55"

    @Before
    fun host() {
        Host.start(server)
        // Grants and switches on everything scanning and linking may need, before any screen
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() {
        server.stop()
        BleHelper.destroy()
        BleHelper.connectStatus.value = ConnectionState.CONNECT_IDLE // a new process has no link; the sandbox keeps objects between tests
    }

    /** The band (named: the app stores the name) advertises the service and, in its maker data, its MAC. */
    private fun advertise(): Band {
        val device = adapter.getRemoteDevice(mac).also { shadowOf(it).setName("band") }
        val ad = byteArrayOf(3, 3, 0xED.toByte(), 0xEA.toByte(), 12, 0xFF.toByte(), 1, 2, 3, 4, 5,
            0xC0.toByte(), 0x11, 0x22, 0x33, 0x44, 0x55)
        // parseFromBytes is reached by reflection. Its result is added as a shadow scan result
        // with RSSI -50, so an LE scan by the app can find the device.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, ad) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0))
        return Band(device)
    }

    /** The band's end of the link the app opens: the shadow gatt reports nothing by itself. */
    private class Band(val device: BluetoothDevice) {
        val sent = mutableListOf<String>() // every command the band receives
        private lateinit var gatt: BluetoothGatt
        /**
         * The app's own GATT callback, captured before the shadow's callback is replaced.
         */
        private lateinit var app: BluetoothGattCallback
        /**
         * Kept as a field because link() adds it to the service and send() notifies through it.
         */
        private val notify = BluetoothGattCharacteristic(uuid("3"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)

        /** Once the app has opened a link: the band offers its service, links and waits for the target and version commands. */
        fun link() {
            // Waits until the app has opened a gatt on this device, then takes the newest one.
            Host.until { shadowOf(device).bluetoothGatts.isNotEmpty() }
            gatt = shadowOf(device).bluetoothGatts.last()
            val band = shadowOf(gatt)
            val write = BluetoothGattCharacteristic(uuid("2"), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0)
            // A descriptor is attached to the notify characteristic; descriptor writes are
            // forwarded to the app below.
            notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
            band.addDiscoverableService(BluetoothGattService(uuid("1"), 0).apply { addCharacteristic(write); addCharacteristic(notify) })
            band.allowCharacteristicNotification(notify)
            // Reading gattCallback before setGattCallback matters: after the swap it would return
            // the forwarder, and every forwarded call would recurse into itself.
            app = band.gattCallback
            band.setGattCallback(object : BluetoothGattCallback() {
                override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) = app.onConnectionStateChange(g, s, n)
                override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = app.onServicesDiscovered(g, s)
                override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = app.onDescriptorWrite(g, d, s)
                override fun onMtuChanged(g: BluetoothGatt, m: Int, s: Int) = app.onMtuChanged(g, m, s)
                override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, s: Int) {
                    // Each write is logged as two lowercase hex digits per byte, negative bytes
                    // included: a byte of -86 becomes "aa".
                    sent += band.latestWrittenBytes.joinToString("") { "%02x".format(it) }
                    app.onCharacteristicWrite(g, c, s)
                }
            })
            // Reports the link as connected; the forwarder passes that on to the app's callback.
            band.notifyConnection(device.address)
            // Each pass advances the main looper 100 ms, until the app has written at least two
            // commands.
            Host.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sent.size >= 2 }
        }

        /**
         * Delivers packet as a notification on the notify characteristic. link() must have run
         * first, or the lateinit gatt and app fields throw.
         */
        fun send(packet: ByteArray) = app.onCharacteristicChanged(gatt, notify, packet)

        /**
         * n is one character, giving the related UUIDs of the service (1), the write
         * characteristic (2) and the notify characteristic (3).
         */
        private fun uuid(n: String) = UUID.fromString("0003000$n-0000-2000-8000-00805f9b0200")
    }

    /** The games tab's scan prompt, for a logged-in user: the band's connect dialog. */
    private lateinit var home: MobileMainActivity

    private fun connectDialog(): ConnectDia {
        Host.login(server)
        home = Robolectric.buildActivity(MobileMainActivity::class.java).setup().get()
        home.fragment<GameFm>().requireView().findViewById<View>(R.id.tvScan).performClick()
        // No looper time passes between the click and this lookup, and the cast fails the test
        // unless the latest dialog is a ConnectDia.
        return ShadowDialog.getLatestDialog() as ConnectDia
    }

    /** "Connect new" in the dialog opens the QR scan, which the camera stand-in hands [code]. */
    private fun scan(code: String, done: () -> Boolean): ScanQrHwAc {
        connectDialog().findViewById<View>(R.id.tvConnectNew).performClick()
        // The QR activity is built from the intent the dialog's click started.
        val ac = Robolectric.buildActivity(ScanQrHwAc::class.java, shadowOf(app).nextStartedActivity).setup().get()
        RemoteView.handInCode(code)
        // done decides when the app has reacted to the code; each caller passes its own condition.
        Host.until(done)
        return ac
    }

    @Test
    fun aCodeWithoutTheBandsMacIsRefused() {
        // Waiting for any toast is enough here, since the refusal is shown as one.
        scan("https://example.invalid/app?id=7") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("App QR code")) // the code's refusal
        // No scan is left running after the refusal.
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun aCodeWithAMacFindsTheBandAdvertisingItAndLinksToIt() {
        // Advertising first lets the app's scan match as soon as the code arrives.
        val band = advertise()
        scan("https://example.invalid/app?MAC_DANCE=$mac") { shadowOf(band.device).bluetoothGatts.isNotEmpty() }
        // the filtered scan stopped once the band matched, with no failure shown
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
        assertTrue(ShadowToast.getTextOfLatestToast() == null)
        band.link()
        // The device the app tracks carries the MAC from the code.
        assertEquals(mac, DeviceManager.currentDevice.value!!.mac)
        assertTrue(band.sent[0].startsWith("aa21")) // the target first
        assertEquals("aa280101", band.sent[1]) // then the version request
    }

    @Test
    fun theGamesTabsConnectDialogReconnectsTheStoredBand() {
        // A stored device gives the dialog's connect-old path something to reconnect.
        DeviceManager.addDevice(BleDevice(mac, "band", "", mac)) // linked before
        val band = advertise()
        val dialog = connectDialog()
        dialog.findViewById<View>(R.id.tvConnectOld).performClick()
        band.link()
        Host.until { !dialog.isShowing }
        assertEquals(ConnectionState.CONNECT_CONNECTED, BleHelper.connectStatus.value)
        assertFalse(home.findViewById<View>(R.id.tvScan).isShown) // the games tab's scan prompt is gone
        // the band then sends the day's totals (120 kcal, 600 s, its course name): the sport tab shows them
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val calories = home.fragment<SportFm>().requireView().findViewById<View>(R.id.targetAc).findViewById<TextView>(R.id.tvNum)
        // 12 bytes: one command byte, two big-endian ints (ByteBuffer's default order) and the
        // three name bytes.
        band.send(ByteBuffer.allocate(12).put(0x26).putInt(120).putInt(600).put("Run".toByteArray()).array())
        // Only the prefix is checked, since the text goes on after the slash.
        Host.until { calories.text.startsWith("120/") }
    }

    @Test
    fun theGuidesLastStepLinksTheBandOpensTheGameAndTheGamesHeartRateEndsInTheHealthScreen() {
        Host.login(server)
        // The game list comes from the server, and the guide is given its first game.
        val game = runBlocking { RequestRepository.getGameLists().toBaseWithNull<List<GameBannersItem>>().await().data!!.first() }
        val band = advertise()
        home = Robolectric.buildActivity(MobileMainActivity::class.java).setup().get()
        GuideDia(home).apply { setData(game, "watch"); show(); findViewById<View>(R.id.tvGo).performClick() }
        val guide = Robolectric.buildActivity(ConnectGuideAc::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Next is pressed twice, with a Host.until pass after each, to reach the guide's last step
        // before the code arrives.
        repeat(2) { guide.findViewById<View>(R.id.btNext).performClick(); Host.until { true } }
        RemoteView.handInCode("https://example.invalid/app?MAC_DANCE=$mac")
        band.link()
        // The guide finishes after the link and starts the game page, with the band recorded as
        // current.
        Host.until { guide.isFinishing }
        val toGame = shadowOf(guide).nextStartedActivity
        assertEquals(GameStartWebViewAc::class.java.name, toGame.component!!.className)
        assertEquals(mac, DeviceManager.currentDevice.value!!.mac)
        // the game runs; the band sends its heart-rate summary for 2 minutes: the 6-byte field, which the code keeps as the
        // calories (x100: 25 kcal), 90 bpm, two samples
        val page = Robolectric.buildActivity(GameStartWebViewAc::class.java, toGame).setup().get().mWebView
        band.send(byteArrayOf(0x56, 0x80.toByte())) // its first key pressed: the game page gets key 8
        // The page receives the key as evaluated JavaScript, read back through the shadow's last
        // script.
        Host.until { shadowOf(page).lastEvaluatedJavascript == "javascript:WebviewBridge.getVKeyboardNum(8)" }
        // The session is timed to end now, two minutes after its start.
        val start = System.currentTimeMillis() - 120_000
        // 33 bytes: the command, two single bytes, start and end as longs, the six-byte field, two
        // shorts, a byte, a short and a byte.
        band.send(ByteBuffer.allocate(33).put(0x2D).put(1).put(1).putLong(start).putLong(start + 120_000)
            .put(byteArrayOf(0, 0, 0, 0, 0x09, 0xC4.toByte())).putShort(90).putShort(30).put(88).putShort(90).put(92).array())
        // Rows are read on the IO dispatcher, off the main thread, until the game's record
        // appears.
        Host.until { runBlocking(Dispatchers.IO) { RoomDb.healthHistory.listAll(LoginManager.uid) }.isNotEmpty() } // the game's record
        val health = Robolectric.buildActivity(HealthAc::class.java).setup().get()
        val list = health.findViewById<RecyclerView>(R.id.rvHis)
        // One saved session gives one history row.
        Host.until { list.adapter!!.itemCount == 1 }
        assertTrue(health.findViewById<TextView>(R.id.tvAllCal).text.trim().endsWith("25Kcal"))
        // a later session sent in two segments is saved with its own start, not the first session's
        val next = start + 60_000
        // Each 30-byte segment has the same fields minus the last short and byte, and differs only
        // in its second byte, n.
        fun segment(n: Int) = ByteBuffer.allocate(30).put(0x2D).put(n.toByte()).put(2).putLong(next).putLong(next + 60_000)
            .put(byteArrayOf(0, 0, 0, 0, 0x03, 0xE8.toByte())).putShort(10).putShort(10).put(95).array()
        band.send(segment(1))
        band.send(segment(2))
        // Exactly two rows, the later session's first: both segments became one record with their
        // own start, and the first session's record is unchanged.
        Host.until { runBlocking(Dispatchers.IO) { RoomDb.healthHistory.listAll(LoginManager.uid) }.map { it.createTime } == listOf(next, start) }
    }
}
