/*
 * Names the seven vehicle readings: battery levels, range and firmware versions.
 */
package unnamed;

public enum VehicleParameterType {
  ScooterBattery, IotBattery, EstimatedRange, FirmwareSemVersion, InstrumentPanelFirmwareSemVersion,
  IotFirmwareVersion, BatteryFirmwareVersion
}
