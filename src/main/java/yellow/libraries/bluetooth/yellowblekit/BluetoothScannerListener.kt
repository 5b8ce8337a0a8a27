package yellow.libraries.bluetooth.yellowblekit

interface BluetoothScannerListener {
    fun onScan(result: BluetoothScanResult)
    fun onScanStopped()
    fun onBluetoothReady()
}
