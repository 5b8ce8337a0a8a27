package grin.com.bleconnection;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelUuid;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import android.util.Log;

import grin.com.bleconnection.scooter.DeviceFound;
import grin.com.bleconnection.utils.DialogUtils;

import grow.bluetooth.VehicleUuid;
import grow.utils.ScanFilterUtilsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BLEConnection {


    private static final String TAG = "BLE_TAG";
    private BluetoothGattService mBLEService;
    private BluetoothGattCharacteristic mBLEReadChar;
    private BluetoothGattCharacteristic mBLEWriteChar;
    private BluetoothGatt mGatt;
    private String mBleId;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice mBleDevice;
    private int mScanTimeout;
    private Context mCtx;
    private String mDevicesFound;
    private final static int SCAN_TIME = 15000;
    private Handler mScanHandler;
    private boolean mEnablingBle = false;
    private BLEScanListener mScanListener;
    private Set<DeviceFound> scannedDevices = new HashSet<>();
    private BLEConnectionListener mConnectionListener;
    private boolean mIsConnecting = false;
    private boolean mSendingCommand = false;
    private Handler mUIHandler;
    private int mDataIndex;
    private ArrayList<short[]> mDataToSend;
    private BLETransaction mToExecute;

    public BLEConnection(Context ctx) {
        mCtx = ctx;
        mScanHandler = new Handler();
        mUIHandler = new Handler();
    }

    /**
     * Call method when on activity resume
     */
    public void onResume() {
        if (mEnablingBle) {
            mEnablingBle = false;
            bleState(false);
        }
    }

    /**
     * Call method when on activity destroyed
     */
    public void onDestroy() {
        destroyConnection();
        mEnablingBle = false;
    }

    /**
     * Connect to a specific bluetooth ble device, the default timeout for scanning is 15 seconds
     *
     * @param bleId    Bluetooth ble name
     * @param listener Callback for connection related validation, scan timeout and permission
     *                 request issues
     * @return false if a connection is already in process, true otherwise
     */
    public boolean startConnection(@NonNull String bleId,
                                   BLEConnectionListener listener) {
        return startConnection(SCAN_TIME, bleId, null, listener);
    }

    /**
     * Starts connection to a specific bluetooth ble device, the timeout is set up by customer
     *
     * @param scanTimeout Set the scan timeout on Milliseconds
     * @param bleId       Bluetooth ble name
     * @param listener    Callback for connection related validation, scan timeout and permission
     *                    request issues
     * @return false if a connection is already in process, true otherwise
     */
    public boolean startConnection(int scanTimeout, @NonNull String bleId,
                                   BLEConnectionListener listener) {
        return startConnection(scanTimeout, bleId, null, listener);
    }

    /**
     * Starts connection to a specific bluetooth ble device, the default timeout for scanning is 15 seconds
     *
     * @param bleId    Bluetooth ble name
     * @param activity Activity is for permission request issues. If it is sent, the library will try
     *                 to request permission.
     * @param listener Callback for connection related validation, scan timeout and permission
     *                 request issues
     * @return false if a connection is already in process, true otherwise
     */
    public boolean startConnection(@NonNull String bleId,
                                   Activity activity,
                                   BLEConnectionListener listener) {
        return startConnection(SCAN_TIME, bleId, activity, listener);
    }

    /**
     * Starts connection to a specific bluetooth ble device, the timeout is set up by customer
     *
     * @param scanTimeout Set the scan timeout on Milliseconds
     * @param bleId       Bluetooth ble name
     * @param activity    Activity is for permission request issues. If it is sent, the library will try
     *                    to request permission.
     * @param listener    Callback for connection related validation, scan timeout and permission
     *                    request issues
     * @return false if a connection is already in process, true otherwise
     */
    public boolean startConnection(int scanTimeout, @NonNull String bleId,
                                   Activity activity, BLEConnectionListener listener) {


        if (mIsConnecting) {
            listener.connectionError(BLEError.CONNECTION_IN_PROCESS, "");
            return false;
        }

        mScanTimeout = scanTimeout;
        mBleId = bleId;
        mConnectionListener = listener;

        if (isConnected()) {
            mIsConnecting = false;
            mConnectionListener.connectionSuccess();
            return true;
        }

        mIsConnecting = true;

        //Validate permissions
        if (checkPermissions()) {
            bleState(true);
        } else {
            if (activity != null) {
                requestPermissions(activity);
            } else {
                mIsConnecting = false;
                mConnectionListener.connectionError(BLEError.PERMISSION_REQUEST, mCtx.getString(R.string.error_ble_permission));
            }

        }

        return true;
    }

    /**
     * Sends command to a bluetooth device
     *
     * @param toExecute Command to be executed
     */
    public void execute(@NonNull BLETransaction toExecute) {
        if (!isConnected()) {
            toExecute.mBleListener.executionError(BLEError.NO_CONNECTION, "");
            return;
        }

        mDataToSend = null;
        mToExecute = toExecute;
        sendCommand();
    }

    /**
     * This function closes connection with bluetooth device
     */
    public void disconnect() {
        destroyConnection();
        mEnablingBle = false;
    }

    /**
     * This function indicates when connection is set up
     *
     * @return true if connection is setup, false if connection is not setup
     */
    public boolean isConnected() {
        if (mBleId == null || mGatt == null || mBleDevice == null)
            return false;

        if (!checkPermissions())
            return false;

        initializeBleAdapter();

        if (!mBluetoothAdapter.isEnabled())
            return false;

        if (mBleDevice == null || mBleDevice.getName() == null) {
            destroyConnection();
            return false;
        }

        if (mBleDevice == null || mBleDevice.getName() == null || !mBleDevice.getName().toLowerCase().equals(mBleId.toLowerCase())) {
            destroyConnection();
            return false;
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) mCtx.getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager.getConnectionState(mBleDevice, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED;
        }

    }

    /**************************
     * Permissions' helpers   *
     **************************/
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private boolean checkPermissions() {

        for (String permission : PERMISSIONS) {
            if (!checkSinglePermission(permission))
                return false;
        }

        return true;
    }

    private boolean checkSinglePermission(String permission) {
        return ActivityCompat.checkSelfPermission(mCtx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static final int RC_BLUETOOTH_PERMISSION = 85;

    private void requestPermissions(final Activity activity) {
        boolean shouldRequest = true;
        for (String permission : PERMISSIONS) {
            shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);

            if (!shouldRequest)
                break;
        }

        if (shouldRequest) {

            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity,
                            PERMISSIONS,
                            RC_BLUETOOTH_PERMISSION);
                }
            };
            DialogUtils.showErrorAlert(mCtx,
                    R.string.label_alert_title,
                    R.string.message_def_ble, false,
                    clickListener);


        } else {
            ActivityCompat.requestPermissions(activity,
                    PERMISSIONS,
                    RC_BLUETOOTH_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == RC_BLUETOOTH_PERMISSION) {
            if (grantResults.length <= 0) {
                if (mConnectionListener != null)
                    mConnectionListener.connectionError(BLEError.PERMISSION_REQUEST, "");
            } else {
                if (checkPermissions())
                    bleState(true);
                else {

                    DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            Intent i = new Intent();
                            i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            i.setData(Uri.fromParts("package", mCtx.getPackageName(), null));
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mCtx.startActivity(i);

                            mEnablingBle = true;
                        }
                    };
                    DialogUtils.showErrorAlert(mCtx,
                            R.string.label_alert_title,
                            R.string.message_def_ble, false, clickListener);

                }

            }
        }
    }
    /**************************
     * Bluetooth Connection   *
     **************************/


    /**
     * Initialize bluetooth adapter
     */
    private void initializeBleAdapter() {
        if (mBluetoothAdapter != null)
            return;

        BluetoothManager manager = (BluetoothManager) mCtx.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = manager.getAdapter();
    }

    /**
     * Check if bluetooth is enable, if so it's ready to be used, if not it requests user to enable
     *
     * @param tryActivate if tryActivate is true, bluetooth enabling is requested
     */
    private void bleState(boolean tryActivate) {
        initializeBleAdapter();


        if (mBluetoothAdapter.isEnabled()) {
            findDevice();
        } else if (tryActivate) {
            activateBle();
        } else {
            mIsConnecting = false;
            if (mConnectionListener != null)
                mConnectionListener.connectionError(BLEError.PERMISSION_DISABLED, "");
        }

    }

    /**
     * Sends the intent to the system to enable bluetooth
     */
    private void activateBle() {
        mEnablingBle = true;
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mCtx.startActivity(intent);
    }


    /**
     * Search for a specific Bluetooth LE device
     */
    private void findDevice() {
        mScanHandler.postDelayed(mStopDeviceSearch, mScanTimeout);
        mDevicesFound = "";
        mBleDevice = null;

        List<ScanFilter> filters = ScanFilterUtilsKt.createFiltersForName(mBleId);

        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        mBluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, mScanCallback);
    }

    /**
     * Initiates connection with bluetooth device
     */
    private void connectToDevice() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
        }

        Log.v(TAG, "Ready " + mBleDevice.toString());
        mGatt = mBleDevice.connectGatt(mCtx, false, mGattCallback);

    }

    private void destroyConnection() {
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }

        if (mBluetoothAdapter != null) {
            BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();

            if(scanner != null) {
                scanner.flushPendingScanResults(new ScanCallback() {
                });
                scanner.stopScan(mScanCallback);
                scanner.stopScan(deviceScanCallback);
            }

            mBluetoothAdapter = null;
        }

        mBLEService = null;
        mBLEReadChar = null;
        mBLEWriteChar = null;
        mBleDevice = null;
        mIsConnecting = false;
    }

    /**
     * Sends command to write into device
     */
    private void sendCommand() {
        if (mGatt == null) {
            if (mToExecute.mBleListener != null)
                mToExecute.mBleListener.executionError(BLEError.COMMAND_MISSING_GATT, "");
            return;
        }

        if (mToExecute == null) {
            return;
        }

        //First it searches for BLE bluetooth services, the command is sent after the descriptor write
        if (mBLEService == null) {
            mSendingCommand = true;
            if (!mGatt.discoverServices()) {
                //Service discovery could not be started
                if (mToExecute.mBleListener != null)
                    mToExecute.mBleListener.executionError(BLEError.CONNECTION_NO_SERVICES, "");
            }
        } else {
            //When the services exist, it writes the data
            mSendingCommand = false;
            mDataIndex = 0;
            mDataToSend = mToExecute.createDataToSend();
            sendSingleChunk();
        }
    }

    /**
     * Sends bytes to device
     */
    private void sendSingleChunk() {
        short[] dataToSend = mDataToSend.get(mDataIndex);
        byte[] dataToSendByte = new byte[dataToSend.length];

        for (int i = 0; i < dataToSend.length; i++) {
            dataToSendByte[i] = (byte) dataToSend[i];
        }

        boolean isCommandSend = false;

        if (mToExecute.defineType() == BLETransaction.Type.READ) {
            mBLEWriteChar.setValue(dataToSendByte);
            isCommandSend = mGatt.writeCharacteristic(mBLEWriteChar);
        } else if (mToExecute.defineType() == BLETransaction.Type.WRITE) {
            mBLEWriteChar.setValue(dataToSendByte);
            isCommandSend = mGatt.writeCharacteristic(mBLEWriteChar);
        }

        if (!isCommandSend) {
            Log.v(TAG, "Is Success: " + isCommandSend);
            mToExecute.mBleListener.executionError(BLEError.COMMAND_EXECUTION, "");
            mDataToSend = null;
            mDataIndex = 0;
        }
    }

    private void publishConnectionSuccessToMainThread() {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null)
                    mConnectionListener.connectionSuccess();
            }
        });
    }

    private void publishCommandSuccessToMainThread(final Object result) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToExecute.mBleListener != null)
                    mToExecute.mBleListener.executionSuccess(result);
            }
        });
    }

    private void publishCommandErrorToMainThread(final BLEError eror, final String message) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mToExecute.mBleListener != null)
                    mToExecute.mBleListener.executionError(eror, message);
            }
        });
    }

    public boolean startDeviceScan(BLEScanListener listener, int timeOut) {
        mScanTimeout = timeOut;
        mScanListener = listener;
        scannedDevices.clear();

        initializeBleAdapter();

        if (mBluetoothAdapter == null)
            listener.scanError(BLEError.NO_BT_ADAPTER, "");
        else if (checkPermissions() && mBluetoothAdapter.isEnabled()) {

            mScanHandler.postDelayed(mStopDeviceScan, mScanTimeout);

            List<ScanFilter> filters = ScanFilterUtilsKt.createFilterForGrinVehicles();

            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();

            mBluetoothAdapter
                    .getBluetoothLeScanner()
                    .startScan(filters, settings, deviceScanCallback);

            return true;
        } else {
            listener.scanError(BLEError.PERMISSION_REQUEST, "");
            return false;
        }

        return false;
    }

    public void stopScan() {
        mScanHandler.post(mStopDeviceScan);
    }

    /************************
     * Connection Listeners *
     ************************/

    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {

            if (mBleDevice != null) {
                mIsConnecting = false;
                return;
            }

            BluetoothDevice device = result.getDevice();
            boolean isValidName = (device != null) && (device.getName() != null) && (mBleId != null);

            //If connection didn`t find the bluetooth service set up, it puts the name of bluetooth
            //devices to show eventually

            if (isValidName && !mDevicesFound.contains(device.getName())) {
                Log.v(TAG, device.getName());
                mDevicesFound += device.getName() + ",";
            }

            List<ParcelUuid> serviceUuids = new ArrayList<>();

            if (result.getScanRecord() != null) {
                serviceUuids = result.getScanRecord().getServiceUuids();
            }

            if (isValidName && device.getName().toLowerCase().equals(mBleId.toLowerCase()) && serviceUuids != null
                    && !serviceUuids.isEmpty() ) {

                if (mBluetoothAdapter == null) {
                    mIsConnecting = false;
                    return;
                }


                mScanHandler.removeCallbacks(mStopDeviceSearch);
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(this);

                VehicleUuid.INSTANCE.setCurrentServiceUuid(serviceUuids.get(0).getUuid());

                mBleDevice = device;
                connectToDevice();

            }

        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.v(TAG, mConnectionListener.hashCode() + " -> Failed " + errorCode);
        }
    };


    private Runnable mStopDeviceSearch = new Runnable() {
        @Override
        public void run() {
            mIsConnecting = false;
            if (mBluetoothAdapter != null && mScanCallback != null) {

                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);

                if (mBleDevice == null) {
                    destroyConnection();

                    if (mConnectionListener != null)
                        mConnectionListener.connectionError(BLEError.CONNECTION_TIMEOUT, mDevicesFound);
                }
            }
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    Log.v(TAG, "Connected");
                    mIsConnecting = false;

                    if (mConnectionListener != null) {
                        publishConnectionSuccessToMainThread();
                    }

                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    Log.v(TAG, "Disconnected");
                    destroyConnection();
                    break;
                default:
                    Log.v(TAG, "Default");
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            mBLEService = gatt.getService(mToExecute.defineServiceUUID());

            if (mBLEService == null) {
                mSendingCommand = false;
                publishCommandErrorToMainThread(BLEError.CONNECTION_NO_SERVICES, "");
                return;
            }

            mBLEWriteChar =
                    mBLEService.getCharacteristic(mToExecute.defineWriteCharacteristicUUID());

            mBLEReadChar =
                    mBLEService.getCharacteristic(mToExecute.defineReadCharacteristicUUID());

            mGatt.setCharacteristicNotification(mBLEWriteChar, true);
            mGatt.setCharacteristicNotification(mBLEReadChar, true);

            BluetoothGattDescriptor descriptor = mBLEReadChar.getDescriptors().get(0);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mGatt.writeDescriptor(descriptor);

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                publishCommandErrorToMainThread(BLEError.COMMAND_NOT_SENT, "");
                return;
            }


            if(mDataToSend.size() > 1) {
                mDataIndex++;
                if (mDataIndex < mDataToSend.size()) {
                    sendSingleChunk();
                }
            }

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristicChanged) {
           try {
               mDataIndex++;

               if (mDataIndex >= mDataToSend.size()) {
                   Object result = mToExecute.rawResult(characteristicChanged.getValue());
                   publishCommandSuccessToMainThread(result);
               } else {
                   sendSingleChunk();
               }
           } catch (BLEException e) {
               mDataIndex = 0;
               mDataToSend = null;
               publishCommandErrorToMainThread(BLEError.COMMAND_EXECUTION, e.getMessage());
           }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mSendingCommand)
                sendCommand();
        }
    };

    private ScanCallback deviceScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result != null && result.getDevice() != null && result.getDevice().getName() != null) {
                Log.v(TAG, "Found: " + result.getDevice().getName());
                scannedDevices.add(new DeviceFound(result));
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.v(TAG, mScanListener.hashCode() + " -> Failed " + errorCode);
        }
    };

    private Runnable mStopDeviceScan = new Runnable() {
        @Override
        public void run() {
            if (mBluetoothAdapter != null && deviceScanCallback != null) {

                mBluetoothAdapter.getBluetoothLeScanner().stopScan(deviceScanCallback);

                if (mBleDevice == null) {
                    destroyConnection();
                }

                if (mScanListener != null)
                    mScanListener.scanSuccess(new ArrayList<>(scannedDevices));
            }
        }
    };
}
