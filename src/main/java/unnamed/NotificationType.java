/*
 * Names five notification categories, declared in ordinal order from LOW_BATTERY to GENERIC.
 */
package unnamed;

public enum NotificationType {
  LOW_BATTERY,
  MAINTENANCE,
  WALLET,
  ALERT,
  GENERIC;

}
