package yellow.libraries.bluetooth.yellowblekit

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi

import java.lang.ref.WeakReference
import java.util.Date

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class BluetoothScanner private constructor(context: Context) : BluetoothScannerInterface {
    companion object {
        private var shared: BluetoothScanner? = null

        fun get(context: Context): BluetoothScanner {
            return shared ?: synchronized(this) {
                if (context.applicationContext != context) {
                    throw Exception("SmartLockManager should be initialized from an ApplicationContext")
                }
                return@synchronized shared ?: run {
                    val instance = BluetoothScanner(context)
                    shared = instance
                    return@run instance
                }
            }
        }
    }

    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val listeners = mutableListOf<WeakReference<BluetoothScannerListener>>()

    private val cache = HashSet<BluetoothScanResult>()

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            synchronized(this@BluetoothScanner) {
                cache.add(BluetoothScanResult(result))
                for (callback in listeners) {
                    callback.get()?.onScan(BluetoothScanResult(result))
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            stop()
        }
    }

    // Notifies listeners when Bluetooth turns on and stops scanning when it goes off
    private val bluetoothStateListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                    BluetoothAdapter.STATE_ON -> {
                        for (listener in listeners) {
                            listener.get()?.onBluetoothReady()
                        }
                    }
                    BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> stop()
                }
            }
        }
    }

    init {
        context.registerReceiver(bluetoothStateListener, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override val isEnabled get() = adapter.isEnabled

    override fun register(listener: BluetoothScannerListener) {
        listeners.add(WeakReference(listener))
    }

    override fun stop() {
        adapter.bluetoothLeScanner?.stopScan(scanCallback)
        for (listener in listeners) {
            listener.get()?.apply {
                onScanStopped()
            }
        }
    }

    override fun scan(
            scanFilter: ScanFilter,
            scanSettings: ScanSettings,
            maxLifeSpanInSeconds: Long?) {
        scan(listOf(scanFilter), scanSettings, maxLifeSpanInSeconds)
    }

    override fun scan(
            scanFilters: List<ScanFilter>,
            scanSettings: ScanSettings,
            maxLifeSpanInSeconds: Long?) {

        val filters = mutableListOf<ScanFilter>()
        for (filter in scanFilters) {
            val deviceAddress = filter.deviceAddress
            if (deviceAddress == null || maxLifeSpanInSeconds == null) {
                filters.add(filter)
                continue
            }
            val result = cached(deviceAddress, maxLifeSpanInSeconds)
            if (result != null) {
                for (listener in listeners) {
                    listener.get()?.onScan(result)
                }
            } else {
                filters.add(filter)
            }
        }
        // When every filter was answered from the cache, scan for those filters rather than for every device
        if (filters.isEmpty()) filters.addAll(scanFilters)
        adapter.bluetoothLeScanner?.stopScan(scanCallback)
        adapter.bluetoothLeScanner?.startScan(filters, scanSettings, scanCallback) ?: run {
            // No LE scanner available, report the scan as stopped
            for (listener in listeners) {
                listener.get()?.let {
                    it.onScanStopped()
                }
            }
        }
    }

    private
    @Synchronized
    fun cached(address: String, maxLifeSpanInSeconds: Long): BluetoothScanResult? {
        val now = Date()
        return cache.find { (now.time - it.createdAt.time) / 1000 < maxLifeSpanInSeconds
                && it.scanResult.device.address == address }
    }

}
