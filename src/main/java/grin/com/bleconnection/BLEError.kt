package grin.com.bleconnection

import android.content.Context

enum class BLEError {
    PERMISSION_ACTIVITY,
    PERMISSION_REQUEST,
    PERMISSION_DISABLED,
    NO_BT_ADAPTER,
    NO_CONNECTION,
    CONNECTION_IN_PROCESS,
    CONNECTION_TIMEOUT,
    CONNECTION_NO_SERVICES,
    CONNECTION_SCAN_FAILED,
    COMMAND_MISSING_GATT,
    COMMAND_MISSING_INSTRUCTION,
    COMMAND_EXECUTION,
    COMMAND_NOT_SENT;

    fun messageForError(context: Context): String = context.getString(
        when (this) {
            PERMISSION_ACTIVITY -> R.string.error_ble_permission
            PERMISSION_REQUEST -> R.string.error_ble_permission
            PERMISSION_DISABLED -> R.string.error_ble_permission
            NO_BT_ADAPTER -> R.string.error_ble_no_bt
            NO_CONNECTION -> R.string.error_ble_command
            CONNECTION_IN_PROCESS -> R.string.error_ble_connection_in_process
            CONNECTION_TIMEOUT -> R.string.error_ble_connection_timeout
            CONNECTION_NO_SERVICES -> R.string.error_ble_connection_no_services
            CONNECTION_SCAN_FAILED -> R.string.error_ble_connection_scan_failed
            COMMAND_MISSING_GATT -> R.string.error_ble_command
            COMMAND_MISSING_INSTRUCTION -> R.string.error_ble_command
            COMMAND_EXECUTION -> R.string.error_ble_command
            COMMAND_NOT_SENT -> R.string.error_ble_command
        }
    )
}
