/*
 * Names four payment method kinds as plain constants, with no serialized-name mapping.
 */
package unnamed;

public enum PayMethodType {
	VEHICLE,
	PROMO_CODE,
	PAY_TRANSFER,
	UNKNOWN
}
