/*
 * Rider categories that User3 holds as its status.
 */
package unnamed;

public enum RiderStatus {
    EXPERIENCED_RIDER,
    FRAUDULENT_USER,
    BAD_RIDER,
    NEWBIE_RIDER,
    FIRST_TIME_RIDER,
    NEWBIE_FIRST_TIME_RIDER;
}
