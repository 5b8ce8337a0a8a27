/*
 * Enum of 23 marker icon constants; the ordinals follow declaration order, so inserting a constant
 * shifts the ordinals of every constant after it.
 */
package unnamed;

public enum MarkerIcon {
    BIKE,
    BIKE_GOOD_OMENS_1,
    BIKE_GOOD_OMENS_2,
    BIKE_GOOD_OMENS_3,
    BIKE_G_ACTIVE,
    BIKE_RED_BULL,
    BIKE_SBP_2,
    COLGATE_1,
    COLGATE_2,
    EBIKE,
    NESTLE_PUREZA_VITAL,
    PEDALE_COM_HCOR1,
    PROMOTIONAL_BIKE,
    PROMOTIONAL_SCOOTER,
    SCOOTER,
    SCOOTER_GRIN,
    SCOOTER_GRIN_COLOMBIA,
    SCOOTER_GRIN_HIGH_BATTERY,
    SCOOTER_GRIN_MEDIUM_BATTERY,
    SCOOTER_HIGH_BATTERY,
    SCOOTER_MEDIUM_BATTERY,
    TRIDENT_CARNAVAL,
    EMOPED;
}
