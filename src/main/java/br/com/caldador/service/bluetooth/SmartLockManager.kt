package br.com.caldador.service.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.ParcelUuid
import android.util.Log
import br.com.caldador.model.Vitals
import br.com.caldador.repository.BluetoothConnectionRepository
import br.com.caldador.repository.BluetoothConnectionStatus
import com.selrabex.models.ScannedCode
import grow.bluetooth.GrowBLEManager
import grow.bluetooth.VehicleController
import grow.bluetooth.VehicleStatus
import grow.model.VehicleWriteParameter
import java.lang.ref.WeakReference
import java.util.UUID
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion
import yellow.libraries.bluetooth.api.BluetoothStatus
import yellow.libraries.bluetooth.api.SmartLockBluetoothListener
import yellow.libraries.bluetooth.extensions.isStatusMessage
import yellow.libraries.bluetooth.extensions.responseByte
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanner
import yellow.libraries.bluetooth.yellowblekit.OperationQueue
import yellow.libraries.bluetooth.yellowblekit.default
import yellow.libraries.bluetooth.yellowblekit.jimi

class SmartLockManager private constructor(private val context: Context) : SmartLockBluetoothListener {

    private var listeners = arrayListOf<WeakReference<SmartLockManagerListener>>()

    private var bleController: VehicleController? = null
        set(value) {
            if (value != null)
                bluetoothConnectionRepository.saveLastBluetoothConnection(BluetoothConnectionStatus.connected())
            else
                bluetoothConnectionRepository.saveLastBluetoothConnection(BluetoothConnectionStatus.disconnected())

            field = value
        }

    private val bluetoothConnectionRepository = BluetoothConnectionRepository(context)

    internal val bleManager = GrowBLEManager(context)

    private val bluetoothScanner = BluetoothScanner.get(context)

    internal val operationQueue = OperationQueue<BleOperation>(Handler(context.mainLooper))

    fun connect(credentials: BluetoothCredentials, code: String, onComplete: (Boolean) -> Unit) {
        privateConnect(credentials, code, { onComplete.invoke(true) }, { onComplete.invoke(false) })
    }

    fun unlock(
        retryCount: Int,
        credentials: BluetoothCredentials,
        code: ScannedCode,
        unlockTimeStats: UnlockTimeStats,
        onComplete: (Boolean) -> Unit
    ) {
        unlockTimeStats.onBleConnectionRequestStart()

        privateConnect(credentials, code.label, { vehicleController ->
            unlockTimeStats.onBleConnectionSuccess()
            unlockTimeStats.onEnableCommandRequestStart()

            this.operationQueue.post("unlock", 10L) { completion ->
                vehicleController.unlock {
                    onComplete.invoke(it)
                    completion()
                }
            }
        }, {
            if (retryCount > 0)
                unlock(retryCount - 1, credentials, code, unlockTimeStats, onComplete)
            else {
                onComplete.invoke(false)
            }

        })
    }

    fun unlock(
        credentials: BluetoothCredentials?,
        code: String,
        onComplete: (Boolean) -> Unit
    ) {
        privateConnect(credentials, code, { controller ->
            this.operationQueue.post("unlock", 10L) { completion ->
                controller.unlock {
                    onComplete.invoke(it)
                    completion()
                }
            }
        }, { onComplete.invoke(false) })
    }

    fun lock(credentials: BluetoothCredentials?, code: String, onComplete: (Boolean) -> Unit) {
        privateConnect(credentials, code, { controller ->
            this.operationQueue.post("lock", 5L) { completion ->
                try {
                    controller.lock {
                        onComplete.invoke(it)
                        completion()
                    }
                } catch (e: Throwable) {
                    onComplete.invoke(false)
                    completion()
                }
            }
        }, { onComplete.invoke(false) })
    }

    fun getStatus(
        credentials: BluetoothCredentials,
        code: String,
        onComplete: (BluetoothStatus) -> Unit
    ) {
        val bluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
        if (!bluetoothEnabled) return

        // Skip while another BLE operation is still queued
        val currentOperation = this.operationQueue.first()
        if (currentOperation != null) return

        privateConnect(credentials, code, { vehicleController ->
            val currentOp = this.operationQueue.first()
            if (currentOp != null) return@privateConnect

            this.operationQueue.post("get status", 5L) { completion ->
                try {
                    vehicleController.status({
                        when (it) {
                            VehicleStatus.LOCKED -> onComplete.invoke(BluetoothStatus.LOCKED)
                            VehicleStatus.UNLOCKED -> onComplete.invoke(BluetoothStatus.UNLOCKED)
                            else -> {
                                // Ignore other statuses
                            }
                        }

                        completion()
                    }, { error ->
                        Log.d(TAG, "GET STATUS ERROR")
                        Log.d(TAG, "Error trying to get status: $error")
                        completion()
                    })
                } catch (e: Throwable) {
                    Log.d(TAG, "GET STATUS ERROR - CONNECTION")
                    Log.d(TAG, "Error trying to get status: $e")
                    completion()
                }
            }
        }, { })
    }

    fun getVitals(
        timeout: Long,
        code: String, onComplete: (Vitals) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        this.bluetoothScanner.stop()

        this.operationQueue.post("get vitals", timeout, {
            onError.invoke(Throwable("Timeout"))
        }) { completion ->
            bleManager.connect(code, { vehicleController ->
                bleController = vehicleController
                vehicleController.readBattery({ batteryLevel ->
                    vehicleController.readRemainingMileage({ remainingMileage ->
                        vehicleController.readFirmwareSemVersion({ firmwareSemVersion ->
                            vehicleController.readInstrumentPanelFirmwareSemVersion({ instrumentPanelFirmwareSemVersion ->
                                onComplete.invoke(
                                    Vitals(
                                        batteryLevel,
                                        remainingMileage,
                                        firmwareSemVersion,
                                        instrumentPanelFirmwareSemVersion
                                    )
                                )
                                completion()
                            }, {
                                Log.i(TAG, "Error: $it")
                                onError.invoke(Throwable(it))
                                completion()
                            })
                        }, {
                            Log.i(TAG, "Error: $it")
                            onError.invoke(Throwable(it))
                            completion()
                        })
                    }, {
                        Log.i(TAG, "Error: $it")
                        onError.invoke(Throwable(it))
                        completion()
                    })
                }, {
                    Log.i(TAG, "Error: $it")
                    onError.invoke(Throwable(it))
                    completion()
                })
            }, { error ->
                bleController = null
                onError.invoke(error)
                completion()
            })
        }
    }

    fun disconnect() {
        bleController?.disconnect {}
        bleController = null
    }

    fun startBluetoothScanning() {
        val settings = ScanSettings.Builder()
            .default()
            .build()
        this.bluetoothScanner.scan(buildDevicesFilter(), settings)
    }

    fun stopBluetoothScanning() {
        this.bluetoothScanner.stop()
    }

    private fun buildDevicesFilter(): List<ScanFilter> {
        val scanFilters: MutableList<ScanFilter> = ArrayList()

        val transmitUUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E".lowercase()
        val transmitFilter = UUID.fromString(transmitUUID)

        val callbackUUID = "6E400001-B5A3-F393-E0A9-E50E24DCCB94".lowercase()
        val callbackFilter = UUID.fromString(callbackUUID)

        val devicesUUIDs = arrayOf(
            ParcelUuid(transmitFilter),
            ParcelUuid(callbackFilter)
        )

        for (filterUUID in devicesUUIDs) {
            val filter = ScanFilter.Builder()
                .setServiceUuid(filterUUID)
                .build()

            scanFilters.add(filter)
        }

        val jimiFilter = ScanFilter.Builder()
            .jimi()
            .build()

        scanFilters.add(jimiFilter)

        return scanFilters
    }

    override fun onSmartLockMessageReceived(byteArray: ByteArray) {
        if (byteArray.isStatusMessage()) {
            for (listener in listeners) {
                listener.get()?.let {
                    val bluetoothStatus = BluetoothStatus.fromValue(byteArray.responseByte())
                    it.onStatusMessageReceived(bluetoothStatus)
                }
            }
        }
    }

    private fun privateConnect(
        credentials: BluetoothCredentials?,
        code: String,
        onSuccess: (VehicleController) -> Unit,
        onError: () -> Unit
    ) {

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled && bleController != null) {
            disconnect()
        }

        if (credentials == null || credentials.protocol == BluetoothProtocolVersion.GRIN_SCOOTER_V1) {
            this.bluetoothScanner.stop()

            bleManager.connect(code, { vehicleController ->
                bleController = vehicleController
                onSuccess.invoke(vehicleController)
            }, { error ->
                Log.d(TAG, "Connection error")
                bleController = null
                onError.invoke()
            })
        } else {
            bleManager.connect(credentials, { vehicleController ->
                bleController = vehicleController
                onSuccess.invoke(vehicleController)
            }, { error ->
                bleController = null
                onError.invoke()
            })
        }
    }

    fun write(
        code: String,
        timeout: Long,
        parameters: List<VehicleWriteParameter>,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        this.operationQueue.post("Scooter configuration", timeout) { completion ->
            bleManager.connect(code, { vehicleController ->
                bleController = vehicleController
                vehicleController.write(parameters) {
                    if (it) onSuccess() else onError()
                    completion()
                }
            }, { error ->
                Log.d(TAG, "Connection error")
                bleController = null
                onError.invoke()
                completion()
            })
        }
    }

    companion object {
        private var shared: SmartLockManager? = null
        const val TAG = "SmartLockManager"

        fun get(context: Context, listener: SmartLockManagerListener? = null): SmartLockManager {

            shared?.let {
                listener?.let {
                    shared?.listeners?.add(WeakReference(listener))
                }
                return it
            }

            synchronized(this) {
                if (context.applicationContext != context) {
                    throw Exception("SmartLockManager should be initialized from an ApplicationContext")
                }

                shared?.let { return it }

                shared = SmartLockManager(context)
                listener?.let { shared?.listeners?.add(WeakReference(it)) }
                return shared as SmartLockManager
            }
        }
    }
}
