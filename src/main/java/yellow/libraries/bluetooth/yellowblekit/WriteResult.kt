package yellow.libraries.bluetooth.yellowblekit

data class WriteResult(val data: ByteArray, val error: Exception?)
