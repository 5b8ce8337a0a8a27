package unnamed;

// Maps VehicleType ordinals to the branch numbers of a switch over the vehicle type.
public final class BikeTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[VehicleType.values().length];
    static {
        // Branch numbers follow this assignment, not declaration order: MiniBike, declared third,
        // gets 4.
        $EnumSwitchMapping$0[VehicleType.Bike.ordinal()] = 1;
        $EnumSwitchMapping$0[VehicleType.Ebike.ordinal()] = 2;
        $EnumSwitchMapping$0[VehicleType.Scooter.ordinal()] = 3;
        $EnumSwitchMapping$0[VehicleType.MiniBike.ordinal()] = 4;
    }
}
