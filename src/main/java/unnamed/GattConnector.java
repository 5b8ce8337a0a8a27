package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

/**
 * Provides an object wrapping Bluetooth GATT operations needed by the library.
 */
public interface GattConnector {
   /**
    * BluetoothGattConnector implements this by delegating to BleConnectionCompat.
    */
   BluetoothGatt connectGatt(BluetoothDevice device, boolean autoConnect, BluetoothGattCallback callback);
}
