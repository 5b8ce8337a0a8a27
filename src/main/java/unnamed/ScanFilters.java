/*
 * Builds Bluetooth LE scan filter lists, where each filter matches one service UUID and a device
 * passes if any filter in the list matches. The two-UUID list uses the primary and alternate
 * services, and the three-UUID list adds the third service.
 */
package unnamed;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;

public final class ScanFilters {
   public static final List<ScanFilter> createTwoUuidScanFilters() {
      ArrayList<ScanFilter> filters = new ArrayList<>();
      ParcelUuid[] uuids = new ParcelUuid[]{new ParcelUuid(BleUuids.INSTANCE.getPrimaryServiceUuid()), new ParcelUuid(BleUuids.INSTANCE.getAlternateServiceUuid())};
      int index = 0;
      // count must equal the array length. Adding a UUID to the array without raising count leaves
      // that UUID out.
      int count = 2;

      while (index < count) {
         ParcelUuid uuid = uuids[index];

         // Build a scan filter with the given uuid
         ScanFilter.Builder builder = new ScanFilter.Builder();
         // One UUID per filter, so devices advertising either service are reported.
         builder.setServiceUuid(uuid);
         filters.add(builder.build());

         ++index;
      }

      return filters;
   }

   public static final List<ScanFilter> createThreeUuidScanFilters() {
      ArrayList<ScanFilter> filters = new ArrayList<>();
      ParcelUuid[] uuids = new ParcelUuid[]{new ParcelUuid(BleUuids.INSTANCE.getPrimaryServiceUuid()), new ParcelUuid(BleUuids.INSTANCE.getAlternateServiceUuid()), new ParcelUuid(BleUuids.INSTANCE.getFee7ServiceUuid())};
      int index = 0;
      // Same rule as above: count must track the array length, which is now three.
      int count = 3;

      while (index < count) {
         ParcelUuid uuid = uuids[index];

         // Build a scan filter with the given uuid
         ScanFilter.Builder builder = new ScanFilter.Builder();
         builder.setServiceUuid(uuid);
         filters.add(builder.build());

         ++index;
      }

      return filters;
   }
}
