package grow.bluetooth

import android.content.Context
import grin.com.bleconnection.BLEConnection
import grin.com.bleconnection.BLEConnectionListener
import grin.com.bleconnection.BLEError
import grin.com.bleconnection.BLEListener
import grin.com.bleconnection.scooter.FirmwareVersion
import grin.com.bleconnection.scooter.impl.BLEScooterTransactionDir
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.YellowBleKit

class GrowBLEManager(val context: Context) {

    val connection = BLEConnection(context)

    fun connect(
        scooterCode: String,
        onSuccess: (VehicleVitals) -> Unit,
        onError: (Exception) -> Unit
    ) {
        connection.startConnection(scooterCode, object : BLEConnectionListener {
            override fun connectionSuccess() {
                if (FirmwareVersion.getFirmwareVersion().isNullOrEmpty()) {
                    connection.execute(
                        BLEScooterTransactionDir.readFirmwareSemVersion(object :
                            BLEListener<String> {
                            override fun executionSuccess(result: String) {
                                FirmwareVersion.setFirmwareVersion(result)
                                onSuccess(GrinController(connection, FirmwareVersion.getFirmwareType()))
                            }
                            override fun executionError(error: BLEError?, message: String?) {
                                onError(Exception(message ?: "Can't read sem version"))
                            }
                        }))
                } else {
                    onSuccess(GrinController(connection, FirmwareVersion.getFirmwareType()))
                }
            }

            override fun connectionError(error: BLEError?, message: String?) {
                onError(Exception(message))
            }
        })
    }


    fun connect(
        credentials: BluetoothCredentials,
        onSuccess: (VehicleController) -> Unit,
        onError: (Exception) -> Unit
    ) {
        val yellowKit = YellowBleKit.get(context)
        yellowKit.connect(credentials) { success ->
            if (success) {
                onSuccess(YellowController(credentials, yellowKit))
            } else {
                onError(Exception("Some message"))
            }
        }
    }

    companion object {
        const val CONTRACTOR_SECURITY_VERSION_FIRMWARE = "0.9.5.0"
        const val NINEBOT_SECURITY_VERSION_FIRMWARE = "0.3.1.3"
    }
}
