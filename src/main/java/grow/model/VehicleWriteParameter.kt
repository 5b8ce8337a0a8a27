package grow.model

sealed class VehicleWriteParameter {

    class Light(val on: Boolean) : VehicleWriteParameter()

    class MaxSpeed(val speed: Short) : VehicleWriteParameter()
}
