package yellow.libraries.bluetooth.api

enum class BluetoothEnableResult {
    unlocked,
    stuck
}
