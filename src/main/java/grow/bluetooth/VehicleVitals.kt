package grow.bluetooth

import grow.model.VehicleWriteParameter

interface VehicleVitals : VehicleController {
    // Methods for read information
    fun readErrorCode(result: (Int) -> Unit, onError: (String) -> Unit)
    fun readFirmwareVersion(result: (Int) -> Unit, onError: (String) -> Unit)
    fun readFirmwareSemVersion(result: (String) -> Unit, onError: (String) -> Unit)
    fun readInstrumentPanelFirmwareVersion(result: (Int) -> Unit, onError: (String) -> Unit)
    fun readInstrumentPanelFirmwareSemVersion(result: (String) -> Unit, onError: (String) -> Unit)
    fun readCurrentSpeed(result: (Int) -> Unit, onError: (String) -> Unit)
    fun readRemainingMileage(result: (Int) -> Unit, onError: (String) -> Unit)
    fun readOperationMode(result: (Int) -> Unit, onError: (String) -> Unit)

    fun readBattery(result: (Int) -> Unit, onError: (String) -> Unit)

    // Methods for write data
    fun write(
        parameters: List<VehicleWriteParameter>,
        result: (Boolean) -> Unit
    )
}
