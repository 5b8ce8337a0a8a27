/*
 * Four vehicle kinds; BikeTypeSwitchMap looks them up by ordinal().
 */
package unnamed;

public enum VehicleType {
    Bike,
    Ebike,
    MiniBike,
    Scooter
}
