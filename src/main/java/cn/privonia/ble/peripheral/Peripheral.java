/*
 * Drives one GATT link and a queue of requests on it. connect opens the link, and the state
 * becomes connected only after service discovery. linkLost or disconnect close the link and fail
 * every queued request as not connected. next takes the head of the queue when nothing is current
 * and start issues the GATT call. The matching gattCallback method or the timer then calls finish,
 * which delivers the result and moves on. Notification data is routed by lowercase characteristic
 * UUID through notifyCallbacks, which is filled when a notify request starts.
 */
package cn.privonia.ble.peripheral;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import cn.privonia.ble.central.CentralManager;
import cn.privonia.ble.exception.BLEException;
import cn.privonia.ble.peripheral.callback.ConnectStateCallback;
import cn.privonia.ble.peripheral.callback.MtuChangedCallback;
import cn.privonia.ble.peripheral.callback.NotifyCallback;
import cn.privonia.ble.peripheral.callback.WriteCallback;
import cn.privonia.ble.scanner.ScanDevice;

/**
 * One remote device over GATT. Notify, write and MTU requests run one at a time, in order, each
 * ending with its callback or after {@link CentralManager#getOperateTimeout()}. Every callback is
 * delivered on the main thread.
 */
@SuppressLint("MissingPermission")
public class Peripheral {
    /**
     * The descriptor that start writes to turn notifications or indications on at the remote
     * device.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Request kinds; deliver casts the callback according to this value, and the failure message
     * names it.
     */
    private static final int OP_NOTIFY = 1;
    private static final int OP_WRITE = 2;
    private static final int OP_MTU = 3;

    private final BluetoothDevice device;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written from the calling thread and from the GATT callback thread, hence volatile; start
     * refuses every request unless the state is CONNECT_CONNECTED.
     */
    protected volatile ConnectionState mConnectState = ConnectionState.CONNECT_IDLE;
    /**
     * The link in use. It is set to null before a link is closed, so later events from that link
     * fail the g != gatt checks and are ignored.
     */
    private volatile BluetoothGatt gatt;
    private volatile ConnectStateCallback connectCallback;
    /**
     * Set by disconnect, cleared by connect, and passed to onDisConnected by linkLost.
     */
    private volatile boolean activeDisConnected;
    /**
     * Keys are lowercased so that a UUID given in upper case matches UUID.toString(), which is
     * lowercase.
     */
    private final Map<String, NotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
    private final LinkedList<Request> requests = new LinkedList<>();
    /**
     * The request in flight; while it is non-null, next starts nothing. It is read and changed
     * under the requests lock.
     */
    private Request current;
    /**
     * A single Runnable, so removeCallbacks can cancel it. When it runs it fails whichever request
     * is current, with status GATT_FAILURE (257) and code CODE_TIMEOUT; if none is current, finish
     * does nothing.
     */
    private final Runnable timeout = () -> finish(current, BluetoothGatt.GATT_FAILURE, 0, BLEException.CODE_TIMEOUT);

    public Peripheral(BluetoothDevice device) {
        this.device = device;
    }

    public Peripheral(ScanDevice device) {
        this(device.getDevice());
    }

    public Peripheral(String address) {
        this(CentralManager.getInstance().getBluetoothAdapter().getRemoteDevice(address));
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public ConnectionState getConnectState() {
        return mConnectState;
    }

    /** A queued notify, write or MTU request; writes are made with {@link #createWrite}. */
    public static final class Request {
        final int op;
        final String service;
        final String characteristic;
        final byte[] data;
        /**
         * The MTU for OP_MTU, the write type for OP_WRITE, and 0 for a notify request.
         */
        final int value;
        /**
         * A NotifyCallback, WriteCallback or MtuChangedCallback matching op; deliver casts it
         * without a check.
         */
        final Object callback;

        Request(int op, String service, String characteristic, byte[] data, int value, Object callback) {
            this.op = op;
            this.service = service;
            this.characteristic = characteristic;
            this.data = data;
            this.value = value;
            this.callback = callback;
        }
    }

    public void connect(boolean autoConnect, ConnectStateCallback callback) {
        // A previous link is closed without any callback to its old listener, and gatt is nulled
        // first so that its late events are ignored.
        BluetoothGatt old = gatt;
        if (old != null) {
            gatt = null;
            old.close();
        }
        connectCallback = callback;
        activeDisConnected = false;
        mConnectState = ConnectionState.CONNECT_CONNECTING;
        // Posted before the checks below, so onStartConnect always comes before onConnectFail.
        post(() -> callback.onStartConnect());
        Context context = CentralManager.getInstance().getContext();
        // The context stays null until CentralManager.init has run.
        if (!CentralManager.getInstance().isBluetoothEnable() || context == null) {
            mConnectState = ConnectionState.CONNECT_FAILURE;
            post(() -> callback.onConnectFail(new BLEException(BLEException.CODE_BLUETOOTH_OFF, "bluetooth is off")));
            return;
        }
        // The state stays CONNECTING until onServicesDiscovered.
        gatt = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /** Closes the link; a connected link reports an active disconnect. */
    public void disconnect() {
        activeDisConnected = true;
        BluetoothGatt g = gatt;
        gatt = null;
        ConnectionState previous = mConnectState;
        // gatt is nulled and the link closed here, so a platform disconnect event that still
        // arrives fails linkLost's g != gatt check, and the loss is reported only once.
        if (g != null) {
            g.disconnect();
            g.close();
        }
        failAll();
        if (previous == ConnectionState.CONNECT_CONNECTED || previous == ConnectionState.CONNECT_CONNECTING) {
            mConnectState = ConnectionState.CONNECT_DISCONNECTED;
            ConnectStateCallback callback = connectCallback;
            // Only an established link reports a disconnect, always as active and with status 0. A
            // connect still in progress just becomes DISCONNECTED, with no callback.
            if (callback != null && previous == ConnectionState.CONNECT_CONNECTED) {
                post(() -> callback.onDisConnected(true, getAddress(), 0));
            }
        }
    }

    public void destroy() {
        disconnect();
        clearCharacterCallback();
        // Posts made before this point, such as the onDisConnected from disconnect, still arrive
        // because they hold their own reference.
        connectCallback = null;
    }

    public void setMtu(int mtu, MtuChangedCallback callback) {
        enqueue(new Request(OP_MTU, null, null, null, mtu, callback));
    }

    public void notify(String serviceUUID, String notifyUUID, NotifyCallback callback) {
        enqueue(new Request(OP_NOTIFY, serviceUUID, notifyUUID, null, 0, callback));
    }

    public void removeNotifyCallback(String notifyUUID) {
        // This only stops delivery: notification stays on at the remote device, and its data is
        // dropped in onCharacteristicChanged.
        notifyCallbacks.remove(notifyUUID.toLowerCase());
    }

    public void clearCharacterCallback() {
        notifyCallbacks.clear();
    }

    /** writeType is a {@link BluetoothGattCharacteristic} write type (1 = without response). */
    public Request createWrite(int writeType, String serviceUUID, String writeUUID, byte[] data, WriteCallback callback) {
        // Builds the request without queuing it; pass it to write to send it.
        return new Request(OP_WRITE, serviceUUID, writeUUID, data, writeType, callback);
    }

    public void write(Request request) {
        enqueue(request);
    }

    private void enqueue(Request request) {
        synchronized (requests) {
            requests.add(request);
        }
        next();
    }

    private void next() {
        while (true) {
            Request request;
            synchronized (requests) {
                if (current != null || requests.isEmpty()) {
                    return;
                }
                request = requests.poll();
                current = request;
            }
            // A request that ends at once is finished here. finish calls next itself, so the next
            // pass of this loop mostly finds a request in flight or an empty queue and returns.
            int error = start(request);
            if (error < 0) {
                // The timer is armed only for requests that are waiting on a GATT callback.
                mainHandler.postDelayed(timeout, CentralManager.getInstance().getOperateTimeout());
                return;
            }
            // A result of 0 counts as success; a notify on a characteristic without the config
            // descriptor ends this way.
            finish(request, error == 0 ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE, request.value, error);
        }
    }

    /** -1: started, its callback ends it; 0: done at once; otherwise the error code. */
    private int start(Request request) {
        BluetoothGatt g = gatt;
        // A request queued before the link is CONNECTED fails at once with CODE_NOT_CONNECTED;
        // nothing waits for the connection.
        if (g == null || mConnectState != ConnectionState.CONNECT_CONNECTED) {
            return BLEException.CODE_NOT_CONNECTED;
        }
        if (request.op == OP_MTU) {
            // An MTU request needs no characteristic; onMtuChanged ends it.
            return g.requestMtu(request.value) ? -1 : BLEException.CODE_GATT;
        }
        BluetoothGattService service = g.getService(UUID.fromString(request.service));
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(UUID.fromString(request.characteristic));
        if (characteristic == null) {
            return BLEException.CODE_NOT_FOUND;
        }
        if (request.op == OP_WRITE) {
            // The type and value are set on the characteristic object that all writes to it share.
            // The one-at-a-time queue keeps another write from replacing them before this one is
            // sent.
            characteristic.setWriteType(request.value);
            characteristic.setValue(request.data);
            return g.writeCharacteristic(characteristic) ? -1 : BLEException.CODE_GATT;
        }
        if (!g.setCharacteristicNotification(characteristic, true)) {
            return BLEException.CODE_GATT;
        }
        // Registered before the descriptor write, so data arriving just after enabling is routed;
        // deliver removes the entry again if the request fails.
        notifyCallbacks.put(request.characteristic.toLowerCase(), (NotifyCallback) request.callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            // With no descriptor to write, enabling on this side is enough and the request
            // succeeds at once.
            return 0;
        }
        // Indication is chosen only when the characteristic offers indicate but not notify; when
        // it offers both, notification is used.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
        descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return g.writeDescriptor(descriptor) ? -1 : BLEException.CODE_GATT;
    }

    /** Ends request (if it is still the current one) and starts the next. */
    private void finish(Request request, int status, int value, int errorCode) {
        synchronized (requests) {
            // The identity check turns a second end of the same request into a no-op, for example
            // when the timer fires after failAll has already failed it.
            if (request == null || request != current) {
                return;
            }
            current = null;
        }
        // Cancelled before the next request can arm it again.
        mainHandler.removeCallbacks(timeout);
        deliver(request, status, value, errorCode);
        next();
    }

    private void deliver(Request request, int status, int value, int errorCode) {
        boolean ok = status == BluetoothGatt.GATT_SUCCESS;
        // The exception's code is errorCode, not status: a write whose callback reports
        // GATT_FAILURE gets code CODE_GATT (104) and a message ending in status 257.
        BLEException exception = ok ? null : new BLEException(errorCode, "operation " + request.op + " failed, status " + status);
        if (request.op == OP_NOTIFY) {
            NotifyCallback callback = (NotifyCallback) request.callback;
            if (!ok) {
                // A failed notify leaves no routing entry behind.
                notifyCallbacks.remove(request.characteristic.toLowerCase());
            }
            post(() -> {
                if (ok) callback.onNotifySuccess();
                else callback.onNotifyFailure(exception);
            });
        } else if (request.op == OP_WRITE) {
            WriteCallback callback = (WriteCallback) request.callback;
            post(() -> {
                if (ok) callback.onWriteSuccess();
                else callback.onWriteFailure(exception);
            });
        } else {
            MtuChangedCallback callback = (MtuChangedCallback) request.callback;
            post(() -> {
                // value is the MTU that the link reported in onMtuChanged.
                if (ok) callback.onMtuChanged(value);
                else callback.onSetMTUFailure(exception);
            });
        }
    }

    private void failAll() {
        Request pending;
        synchronized (requests) {
            pending = current;
            current = null;
        }
        mainHandler.removeCallbacks(timeout);
        // Fails the current request first, then the queue in order, each with CODE_NOT_CONNECTED;
        // the queue is polled one entry at a time under the lock.
        while (pending != null) {
            deliver(pending, BluetoothGatt.GATT_FAILURE, pending.value, BLEException.CODE_NOT_CONNECTED);
            synchronized (requests) {
                pending = requests.poll();
            }
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void linkLost(BluetoothGatt g, int status) {
        // An event from a replaced or closed link only closes that link again and is never
        // reported.
        if (g != gatt) {
            g.close();
            return;
        }
        gatt = null;
        g.close();
        // Queued requests fail before the link report is posted, so their failures reach the main
        // thread first.
        failAll();
        ConnectionState previous = mConnectState;
        ConnectStateCallback callback = connectCallback;
        // A link lost while connecting is a connect failure whose exception code is the raw GATT
        // status. Any state other than CONNECTING or CONNECTED posts nothing.
        if (previous == ConnectionState.CONNECT_CONNECTING) {
            mConnectState = ConnectionState.CONNECT_FAILURE;
            if (callback != null) {
                post(() -> callback.onConnectFail(new BLEException(status, "connect failed, status " + status)));
            }
        } else if (previous == ConnectionState.CONNECT_CONNECTED) {
            mConnectState = ConnectionState.CONNECT_DISCONNECTED;
            if (callback != null) {
                boolean active = activeDisConnected;
                post(() -> callback.onDisConnected(active, getAddress(), status));
            }
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // The link is up at the GATT level, but the Peripheral counts as connected only
                // after discovery succeeds.
                if (!g.discoverServices()) {
                    linkLost(g, BluetoothGatt.GATT_FAILURE);
                }
            } else if (newState != BluetoothProfile.STATE_CONNECTING) {
                linkLost(g, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (g != gatt) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // A discovery failure is reported through linkLost as onConnectFail, because the
                // state is still CONNECTING.
                g.disconnect();
                linkLost(g, status);
                return;
            }
            mConnectState = ConnectionState.CONNECT_CONNECTED;
            ConnectStateCallback callback = connectCallback;
            if (callback != null) {
                // status is always GATT_SUCCESS (0) at this point.
                post(() -> callback.onConnectSuccess(Peripheral.this, status));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            Request request = current;
            // Only the current request of the matching kind is ended; a non-zero status fails it
            // with CODE_GATT.
            if (request != null && request.op == OP_NOTIFY) {
                finish(request, status, 0, BLEException.CODE_GATT);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            Request request = current;
            if (request != null && request.op == OP_WRITE) {
                finish(request, status, request.value, BLEException.CODE_GATT);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            Request request = current;
            if (request != null && request.op == OP_MTU) {
                finish(request, status, mtu, BLEException.CODE_GATT);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            NotifyCallback callback = notifyCallbacks.get(characteristic.getUuid().toString().toLowerCase());
            if (callback != null && value != null) {
                // Copied so that the data handed to the main thread can't change if a later
                // notification reuses the source array.
                byte[] data = value.clone();
                post(() -> callback.onCharacteristicChanged(data));
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    };
}
