package com.elletor.hooroodance

import android.Manifest
import android.bluetooth.BluetoothAdapter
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
import com.elletor.hooroodance.ble.DeviceManager
import java.time.Duration
import java.util.UUID
import com.elletor.hooroodance.ui.ScanQrHwAc
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The band's QR scan: the camera stand-in hands in a code, Robolectric's Bluetooth shadows are the band. */
@RunWith(RobolectricTestRunner::class)
class BandTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    @Before
    fun host() {
        Host.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun scan(code: String, done: () -> Boolean): ScanQrHwAc {
        val ac = Robolectric.buildActivity(ScanQrHwAc::class.java).setup().get()
        RemoteView.handInCode(code)
        Host.until(done)
        return ac
    }

    @Test
    fun aCodeWithoutTheBandsMacIsRefused() {
        scan("https://example.invalid/app?id=7") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("App QR code")) // the code's refusal
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun aCodeWithAMacFindsTheBandAdvertisingItAndLinksToIt() {
        // the band (named: the app stores the name) advertises the service and, in its maker data, its MAC
        val band = adapter.getRemoteDevice("C0:11:22:33:44:55").also { shadowOf(it).setName("band") }
        val ad = byteArrayOf(3, 3, 0xED.toByte(), 0xEA.toByte(), 12, 0xFF.toByte(), 1, 2, 3, 4, 5,
            0xC0.toByte(), 0x11, 0x22, 0x33, 0x44, 0x55)
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, ad) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(band, record, -50, 0))
        scan("https://example.invalid/app?MAC_DANCE=C0:11:22:33:44:55") { shadowOf(band).bluetoothGatts.isNotEmpty() }
        // the filtered scan stopped once the band matched, with no failure shown
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
        assertTrue(ShadowToast.getTextOfLatestToast() == null)
        // the shadow gatt reports nothing by itself: the band offers its service, then links
        val gatt = shadowOf(shadowOf(band).bluetoothGatts.last())
        val write = BluetoothGattCharacteristic(uuid("2"), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0)
        val notify = BluetoothGattCharacteristic(uuid("3"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), 0))
        gatt.addDiscoverableService(BluetoothGattService(uuid("1"), 0).apply { addCharacteristic(write); addCharacteristic(notify) })
        gatt.allowCharacteristicNotification(notify)
        val sent = mutableListOf<String>()
        val link = gatt.gattCallback
        gatt.setGattCallback(object : BluetoothGattCallback() { // records every command the band receives
            override fun onConnectionStateChange(g: BluetoothGatt, s: Int, n: Int) = link.onConnectionStateChange(g, s, n)
            override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = link.onServicesDiscovered(g, s)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = link.onDescriptorWrite(g, d, s)
            override fun onMtuChanged(g: BluetoothGatt, m: Int, s: Int) = link.onMtuChanged(g, m, s)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, s: Int) {
                sent += gatt.latestWrittenBytes.joinToString("") { "%02x".format(it) }
                link.onCharacteristicWrite(g, c, s)
            }
        })
        gatt.notifyConnection(band.address)
        Host.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); sent.size >= 2 }
        assertEquals("C0:11:22:33:44:55", DeviceManager.currentDevice.value!!.mac)
        assertTrue(sent[0].startsWith("aa21")) // the target first
        assertEquals("aa280101", sent[1]) // then the version request
    }

    private fun uuid(n: String) = UUID.fromString("0003000$n-0000-2000-8000-00805f9b0200")
}
