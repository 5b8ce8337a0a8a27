/*
 * Implements GattConnector by opening a GATT connection to the given device through a
 * BleConnectionCompat built from the stored context. The auto-connect flag and the callback are
 * passed through unchanged.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import com.polidea.rxandroidble2.internal.util.BleConnectionCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation which connects GATTs through BleConnectionCompat.
 */
public final class BluetoothGattConnector implements GattConnector {
   private final Context context;

   public BluetoothGattConnector(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   @Override
   public BluetoothGatt connectGatt(BluetoothDevice device, boolean isAutoConnect, BluetoothGattCallback callback) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      // A new BleConnectionCompat is built on every call. The check that follows means the caller
      // gets either a non-null BluetoothGatt or an exception.
      BluetoothGatt gatt = (new BleConnectionCompat(this.context)).connectGatt(device, isAutoConnect, callback);
      Intrinsics.checkExpressionValueIsNotNull(gatt, "BleConnectionCompat(cont…e, autoConnect, callback)");
      return gatt;
   }
}
