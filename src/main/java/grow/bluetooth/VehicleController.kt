package grow.bluetooth

interface VehicleController {
    // Methods for control vehicle
    fun lock(result: (Boolean) -> Unit)
    fun unlock(result: (Boolean) -> Unit)
    fun status(result: (VehicleStatus) -> Unit, onError: (String) -> Unit)
    fun unable(result: (Boolean) -> Unit)
    fun disconnect(result: (Boolean) -> Unit)
    fun restart(result: (Boolean) -> Unit)
}
