package grow.bluetooth

import android.util.Log
import grin.com.bleconnection.BLEConnection
import grin.com.bleconnection.BLEError
import grin.com.bleconnection.BLEListener
import grin.com.bleconnection.scooter.FirmwareType
import grin.com.bleconnection.scooter.FirmwareVersion
import grin.com.bleconnection.scooter.impl.BLEScooterStatusTransaction
import grin.com.bleconnection.scooter.impl.BLEScooterTransactionDir
import grow.model.VehicleWriteParameter

class GrinController(private val connection: BLEConnection, private val firmwareType: FirmwareType) : VehicleVitals {

    // region STATUS AND CONTROL
    override fun lock(result: (Boolean) -> Unit) {
        when (this.firmwareType){
            FirmwareType.FIRMWARE_CUSTOM_INSECURE -> {
                connection.execute(BLEScooterTransactionDir.writeBasicLock(object : BLEListener<Int> {
                    override fun executionSuccess(value: Int?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                }))}
            FirmwareType.FIRMWARE_CUSTOM_SECURE -> {
                BLEScooterTransactionDir(connection).writeLock(object : BLEListener<Int> {
                    override fun executionSuccess(value: Int?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }
            FirmwareType.FIRMWARE_NINEBOT_SECURE -> {
                BLEScooterTransactionDir(connection).writeNinebotLock(object : BLEListener<String> {
                    override fun executionSuccess(value: String?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }

        }
    }

    override fun unlock(result: (Boolean) -> Unit) {
        when (this.firmwareType){
            FirmwareType.FIRMWARE_CUSTOM_INSECURE -> {
                connection.execute(BLEScooterTransactionDir.writeBasicUnlock(object : BLEListener<Int> {
                    override fun executionSuccess(value: Int?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                }))}
            FirmwareType.FIRMWARE_CUSTOM_SECURE -> {
                BLEScooterTransactionDir(connection).writeUnlock(object : BLEListener<Int> {
                    override fun executionSuccess(value: Int?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }
            FirmwareType.FIRMWARE_NINEBOT_SECURE -> {
                BLEScooterTransactionDir(connection).writeNinebotUnlock(object : BLEListener<String> {
                    override fun executionSuccess(value: String?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }

        }
    }

    override fun status(result: (VehicleStatus) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readLockStatus(object : BLEListener<BLEScooterStatusTransaction.VehicleState> {
            override fun executionSuccess(state: BLEScooterStatusTransaction.VehicleState) {
                if(state.isLocked) {
                    result(VehicleStatus.LOCKED)
                } else {
                    result(VehicleStatus.UNLOCKED)
                }
            }

            override fun executionError(errorCode: BLEError, message: String) {
                onError(message)
            }
        }))
    }

    override fun unable(result: (Boolean) -> Unit) {
        Log.d(javaClass.simpleName, "Doesn't support unable")
        result(false)
    }

    override fun readBattery(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readBattery(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read battery level")
            }
        }))
    }

    override fun readErrorCode(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readErrorCode(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
               result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read error code")
            }
        }))
    }

    override fun readFirmwareVersion(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readFirmwareVersion(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read firmware version")
            }
        }))
    }

    override fun readFirmwareSemVersion(result: (String) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readFirmwareSemVersion(object : BLEListener<String> {
            override fun executionSuccess(value: String?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read sem version")
            }
        }))
    }

    override fun readInstrumentPanelFirmwareVersion(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readInstrumentPanelFirmwareVersion(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read firmware version")
            }
        }))
    }

    override fun readInstrumentPanelFirmwareSemVersion(result: (String) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readInstrumentPanelFirmwareSemVersion(object : BLEListener<String> {
            override fun executionSuccess(value: String?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read sem version")
            }
        }))
    }

    override fun readOperationMode(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readOperationMode(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read operation mode")
            }
        }))
    }

    override fun readRemainingMileage(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readEstimatedMileage(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read remaining mileage")
            }
        }))
    }

    override fun readCurrentSpeed(result: (Int) -> Unit, onError: (errorMessage: String) -> Unit) {
        connection.execute(BLEScooterTransactionDir.readCurrentSpeed(object : BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(value!!)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                onError(message ?: "Can't read current speed")
            }
        }))
    }

    // endregion

    // region MUTABLE
    private fun turnLight(on: Boolean, result: (Boolean) -> Unit) {
        when (this.firmwareType){
            FirmwareType.FIRMWARE_CUSTOM_INSECURE -> {
                result(false)
            }
            FirmwareType.FIRMWARE_CUSTOM_SECURE -> {
                //TODO: Not supported?!
                result(false)
            }
            FirmwareType.FIRMWARE_NINEBOT_SECURE -> {
                BLEScooterTransactionDir(connection).writeLight(on, object : BLEListener<String> {
                    override fun executionSuccess(value: String?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }
        }
    }

    private fun setMaxSpeed(maxSpeed: Short, result: (Boolean) -> Unit) {
        when (this.firmwareType){
            FirmwareType.FIRMWARE_CUSTOM_INSECURE -> {
                result(false)
            }
            FirmwareType.FIRMWARE_CUSTOM_SECURE -> {
                //TODO: Not supported?!
                result(false)
            }
            FirmwareType.FIRMWARE_NINEBOT_SECURE -> {
                BLEScooterTransactionDir(connection).setMaxSpeed(maxSpeed, object : BLEListener<String> {
                    override fun executionSuccess(value: String?) {
                        result(true)
                    }

                    override fun executionError(errorCode: BLEError?, message: String?) {
                        result(false)
                    }
                })
            }
        }
    }

    // endregion

    /**
     * Write parameters recursively
     */
    override fun write(parameters: List<VehicleWriteParameter>, result: (Boolean) -> Unit) {
        writeRecursively(parameters, 0, true, result)
    }

    /**
     * Every write is async, so the next parameter is written from the callback of
     * the previous one; once all are done the combined result goes to [completion]
     */
    private fun writeRecursively(parameters: List<VehicleWriteParameter>, index: Int, currentResult: Boolean, completion: (Boolean) -> Unit) {
        val parameter = parameters.getOrElse(index, {null})
        if (parameter != null) {
            when(parameter) {
                is VehicleWriteParameter.Light -> {
                    turnLight(parameter.on) { writeSuccessful ->
                        writeRecursively(parameters, index + 1, currentResult && writeSuccessful, completion)
                    }
                }
                is VehicleWriteParameter.MaxSpeed -> {
                    setMaxSpeed(parameter.speed) { writeSuccessful ->
                        writeRecursively(parameters, index + 1, currentResult && writeSuccessful, completion)
                    }
                }
            }
        } else {
            completion(currentResult)
        }
    }

    // region DESTRUCTORS
    override fun disconnect(result: (Boolean) -> Unit) {
        connection.disconnect()

        VehicleUuid.currentServiceUuid = null
        FirmwareVersion.firmwareVersion = null
        result(true)
    }

    override fun restart(result: (Boolean) -> Unit) {
        connection.execute(BLEScooterTransactionDir.writeRestart(object: BLEListener<Int> {
            override fun executionSuccess(value: Int?) {
                result(true)
            }

            override fun executionError(errorCode: BLEError?, message: String?) {
                result(false)
            }
        }))
    }

    // endregion

    // region HELPER:
    private fun values(vararg values: Int): ArrayList<Short> {
        val list = arrayListOf<Short>()
        values.forEach { value -> list.add(value.toShort()) }
        return list
    }
    // endregion

}
