/*
 * Kinds of scan result carried by ScanResponse2, which parcels them by constant name.
 */
package unnamed;

public enum ScanType {
	TRIP,
	YELLOW_PAY,
	WEBVIEW;
}
