package com.selrabex.models

enum class VehicleType {
    Bike,
    Ebike,
    MiniBike,
    Scooter
}
