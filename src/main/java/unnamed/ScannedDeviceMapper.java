/*
 * Builds the request that describes one Bluetooth scan hit, combining the scan's time, device
 * address and signal strength with the current location fix.
 */
package unnamed;

import br.com.caldador.application.utils.DefaultDateFormatter;

import android.bluetooth.BluetoothDevice;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ScannedDeviceMapper {
    public static final ScannedBluetoothRequest toScannedBluetoothRequest(LocationUpdate locationUpdate, ScannedDevice device) {
        Intrinsics.checkParameterIsNotNull(locationUpdate, "$this$toScannedBluetoothRequest");
        Intrinsics.checkParameterIsNotNull(device, "device");
        // The scan's createdAt is shifted by the NTP delta, wrapped in a Joda DateTime and
        // formatted by DefaultDateFormatter.
        String isoString = DefaultDateFormatter.format(new DateTime(NtpTimeKt.addingNtpDelta(device.getCreatedAt())));
        Intrinsics.checkExpressionValueIsNotNull(isoString, "DefaultDateFormatter.for\u2026atedAt.addingNtpDelta()))");
        // The location's own createdAt string is passed through unchanged as the second time
        // field.
        String createdAt = locationUpdate.getCreatedAt();
        BluetoothDevice device2 = device.getScanResult().getDevice();
        Intrinsics.checkExpressionValueIsNotNull(device2, "device.scanResult.device");
        String address = device2.getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "device.scanResult.device.address");
        // The signal strength is the scan result's RSSI, which Android reports in dBm.
        return new ScannedBluetoothRequest(isoString, createdAt, address, locationUpdate.getLatitude(), locationUpdate.getLongitude(), locationUpdate.getAccuracy(), device.getScanResult().getRssi());
    }
}
