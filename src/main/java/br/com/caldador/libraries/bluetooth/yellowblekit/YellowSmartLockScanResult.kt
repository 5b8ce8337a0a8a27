package br.com.caldador.libraries.bluetooth.yellowblekit

import android.bluetooth.le.ScanResult

sealed class YellowSmartLockScanResult {
    class Success(val scanResult: ScanResult) : YellowSmartLockScanResult()
    class Error(val error: Exception) : YellowSmartLockScanResult() {
        constructor(reason: String) : this(Exception(reason))
    }
}
