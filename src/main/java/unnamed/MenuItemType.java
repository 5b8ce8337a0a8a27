/*
 * Lists the menu entries. MenuItem parcels store the chosen constant's name.
 */
package unnamed;

public enum  MenuItemType {
    FAQ,
    RIDE_HISTORY,
    WALLET,
    COUPONS,
    HELP_CENTER,
    TERMS_AND_CONDITIONS,
    LOGOUT,
    REFERRAL,
    SUBSCRIPTION
}
