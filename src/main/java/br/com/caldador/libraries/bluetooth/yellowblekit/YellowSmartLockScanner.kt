package br.com.caldador.libraries.bluetooth.yellowblekit

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.support.annotation.RequiresApi

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.models.Atomic
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanResult
import yellow.libraries.bluetooth.yellowblekit.BluetoothScannerInterface
import yellow.libraries.bluetooth.yellowblekit.BluetoothScannerListener
import yellow.libraries.bluetooth.yellowblekit.default_
import yellow.libraries.bluetooth.yellowblekit.jimi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class YellowSmartLockScanner(private val bluetoothScanner: BluetoothScannerInterface) : BluetoothScannerListener {

    private val resultCallback = Atomic<(YellowSmartLockScanResult) -> Unit>({})
    private val credentials = Atomic<BluetoothCredentials?>(null)
    private val isScanning = Atomic(false)

    init {
        bluetoothScanner.register(this)
    }

    fun isScanning() = isScanning

    fun stop() {
        invokeScanResult(YellowSmartLockScanResult.Error(FORCED_STOP))
        bluetoothScanner.stop()
    }

    fun scan(credentials: BluetoothCredentials, callback: (YellowSmartLockScanResult) -> Unit) {
        if (!bluetoothScanner.isEnabled()) {
            callback.invoke(YellowSmartLockScanResult.Error(BLUETOOTH_TURNED_OFF))
            return
        }

        if (this.credentials.value != credentials) {
            isScanning.value = false
            bluetoothScanner.stop()
        }

        if (isScanning.value) {
            resultCallback.value = callback
            return
        }

        isScanning.value = true
        this.credentials.value = credentials
        resultCallback.value = callback

        val filter = ScanFilter.Builder()
            .jimi()
            .setDeviceAddress(credentials.macAddress)
            .build()
        val settings = ScanSettings.Builder()
            .default_()
            .build()

        bluetoothScanner.scan(filter, settings, MAX_LIFESPAN_IN_SECONDS)
    }

    override fun onScan(result: BluetoothScanResult) {
        val macAddress = credentials.value?.macAddress
        val address = result.scanResult.device.address
        if (macAddress == address)
            invokeScanResult(YellowSmartLockScanResult.Success(result.scanResult))
    }

    override fun onScanStopped() {
        isScanning.value = false
    }

    private fun invokeScanResult(scanResult: YellowSmartLockScanResult) {
        if (isScanning.value) {
            isScanning.value = false
            bluetoothScanner.stop()
        }

        resultCallback.value.invoke(scanResult)
        resultCallback.value = {}
    }

    override fun onBluetoothReady() {
    }

    companion object {
        const val BLUETOOTH_TURNED_OFF = "Bluetooth Turned Off"
        const val FORCED_STOP = "Forced Stop"
        const val MAX_LIFESPAN_IN_SECONDS = 5 * 60L
    }
}
