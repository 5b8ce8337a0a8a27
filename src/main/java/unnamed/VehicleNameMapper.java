package unnamed;

/**
 * The display name of each vehicle type, as a string resource (Kotlin's VehicleType.vehicleName).
 * Mini bikes are shown as scooters, the group the trip notifications put them in.
 */
public final class VehicleNameMapper {
    private VehicleNameMapper() {
    }

    public static int vehicleName(VehicleType vehicleType) {
        Intrinsics.checkParameterIsNotNull(vehicleType, "$this$vehicleName");
        switch (vehicleType) {
            case Ebike:
                return R.string.vehicle_name_ebike;
            case Scooter:
            case MiniBike:
                return R.string.vehicle_name_scooter;
            default:
                return R.string.vehicle_name_bike;
        }
    }
}
