package grow.bluetooth

enum class VehicleStatus {
    LOCKED, UNLOCKED, ENABLED, UNABLE
}
