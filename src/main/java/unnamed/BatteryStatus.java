/*
 * Three battery levels used as BatteryInfo's status.
 */
package unnamed;

public enum BatteryStatus {
  LOW,
  MEDIUM,
  HIGH
}
