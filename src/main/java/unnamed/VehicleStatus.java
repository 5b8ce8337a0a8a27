/*
 * Lists six vehicle states; the declaration order fixes their ordinals.
 */
package unnamed;

public enum VehicleStatus {
    NEVER_CONNECTED,
    TESTING,
    FAILED_TEST,
    BIKE_ASSEMBLY,
    AVAILABLE,
    MAINTENANCE
}
