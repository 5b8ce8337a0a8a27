package yellow.libraries.bluetooth.yellowblekit

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockConnectionState
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockScanResult
import br.com.caldador.libraries.bluetooth.yellowblekit.YellowSmartLockScanner
import java.lang.ref.WeakReference
import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothEnableResult
import yellow.libraries.bluetooth.api.BluetoothStatus
import yellow.libraries.bluetooth.api.SmartLockBluetoothListener
import yellow.libraries.bluetooth.api.SmartlockBluetoothProtocol
import yellow.libraries.bluetooth.extensions.command
import yellow.libraries.bluetooth.extensions.decrypt
import yellow.libraries.bluetooth.extensions.isResponseSuccess
import yellow.libraries.bluetooth.extensions.isStuckMessage
import yellow.libraries.bluetooth.extensions.responseByte
import yellow.libraries.bluetooth.extensions.statusDelay

class YellowSmartLockBluetooth(
    context: Context,
    bluetoothScanner: BluetoothScannerInterface,
    listener: SmartLockBluetoothListener,
) : SmartlockBluetoothProtocol {

    override val listener = WeakReference(listener)

    private val handler: Handler = HandlerThread(
        javaClass.name,
    ).run {
        start()
        Handler(looper)
    }

    private val scanner = YellowSmartLockScanner(bluetoothScanner)
    private val commander = YellowSmartLockConnect(context).apply {
        onLockMessageReceived = ::onLockMessageReceived
        onConnectionStateListener = ::onConnectionStateChange
    }

    private val connectionLock = Any()
    private var connectCallback: (Boolean) -> Unit = { }
    private var credentials: BluetoothCredentials? = null
    private var token = byteArrayOf()
    internal var isStuck = false

    override fun connect(credentials: BluetoothCredentials, callback: (Boolean) -> Unit) {
        val startScan: YellowSmartLockScanner?
        synchronized(connectionLock) {
            startScan = if (commander.isConnected(credentials) && token.isNotEmpty()) {
                callback(true)
                null
            } else {
                this.credentials = credentials
                connectCallback = callback
                if (commander.isConnecting().not() && scanner.isScanning().value == false) {
                    scanner
                } else {
                    null
                }
            }
        }
        startScan?.apply {
            Log.d(TAG, "Start scanning...")
            token = byteArrayOf()
            scan(credentials) { result ->
                when (result) {
                    is YellowSmartLockScanResult.Success -> {
                        commander.connectGatt(result.scanResult.device)
                    }
                    is YellowSmartLockScanResult.Error -> {
                        Log.d(TAG, "Scan failure: ${result.error}")
                        invokeConnectionCallback(false)
                    }
                }
            }
        }
    }

    internal fun onConnectionStateChange(state: YellowSmartLockConnectionState) {
        if (state.isConnected()) {
            credentials?.let { sendGetTokenCommand(it) }
        } else if (state.isDisconnected()) {
            invokeConnectionCallback(false)
        }
    }

    private fun sendGetTokenCommand(credentials: BluetoothCredentials) {
        Log.d(TAG, "Send get token")
        credentials.command().getToken().let {
            commander.write(it, credentials) { result ->
                if (result.data.isNotEmpty()) {
                    Log.d(TAG, "Token received")
                    val decrypted = credentials.decrypt(result.data)
                    // The session token is bytes 3..6 of the decrypted response
                    token = byteArrayOf(decrypted[3], decrypted[4], decrypted[5], decrypted[6])
                    invokeConnectionCallback(true)
                } else {
                    invokeConnectionCallback(false)
                    Log.d(TAG, "CommandOperation failure (${result.error})")
                }
            }
        }
    }

    override fun getStatus(credentials: BluetoothCredentials, callback: (BluetoothStatus) -> Unit) =
        getStatus(credentials, callback) { }

    // onFailure runs when the status write fails or comes back empty
    private fun getStatus(credentials: BluetoothCredentials, callback: (BluetoothStatus) -> Unit, onFailure: () -> Unit) {
        Log.d(TAG, "Send status")
        credentials.command().getStatus(token).let {
            commander.write(it, credentials) { result ->
                if (result.data.isNotEmpty()) {
                    val decrypted = credentials.decrypt(result.data)
                    val status = BluetoothStatus.fromValue(decrypted.responseByte())
                    Log.d(TAG, "Status received: $status")
                    callback(status)
                } else {
                    Log.d(TAG, "CommandOperation failure (${result.error})")
                    onFailure()
                }
            }
        }
    }

    override fun enable(
        credentials: BluetoothCredentials,
        callback: (BluetoothEnableResult) -> Unit,
    ) {
        Log.d(TAG, "Send enable")
        isStuck = false
        credentials.command().enable(token).let {
            commander.write(it, credentials) { result ->
                if (result.data.isNotEmpty()) {
                    val decrypted = credentials.decrypt(result.data)
                    if (decrypted.isResponseSuccess) {
                        sendStatusWhile({ !isStuck }, credentials, BluetoothEnableResult.stuck, callback)
                    } else {
                        callback(BluetoothEnableResult.stuck)
                    }
                } else {
                    Log.d(TAG, "CommandOperation failure (${result.error})")
                    callback(BluetoothEnableResult.stuck)
                }
            }
        }
    }

    override fun lock(credentials: BluetoothCredentials, callback: (Boolean) -> Unit) {
        Log.d(TAG, "Send lock")
        credentials.command().lock(token).let {
            commander.write(it, credentials) { result ->
                if (result.data.isNotEmpty()) {
                    Log.d(TAG, "Send lock command received")
                    val decrypted = credentials.decrypt(result.data)
                    callback(decrypted.isResponseSuccess)
                } else {
                    Log.d(TAG, "CommandOperation failure (${result.error})")
                    callback(false)
                }
            }
        }
    }

    override fun unable(credentials: BluetoothCredentials, callback: (Boolean) -> Unit) {
        Log.d(TAG, "Send unable")
        credentials.command().unable(token).let {
            commander.write(it, credentials) { result ->
                if (result.data.isNotEmpty()) {
                    Log.d(TAG, "Send unable command received")
                    val decrypted = credentials.decrypt(result.data)
                    callback(decrypted.isResponseSuccess)
                } else {
                    Log.d(TAG, "CommandOperation failure (${result.error})")
                    callback(false)
                }
            }
        }
    }

    override fun clear() {
        token = byteArrayOf()
        scanner.stop()
        commander.clear()
    }

    internal fun onLockMessageReceived(byteArray: ByteArray) {
        credentials?.let { credentials ->
            val data = credentials.decrypt(byteArray)
            if (data.isStuckMessage(credentials)) {
                isStuck = true
            }
            listener.get()?.onSmartLockMessageReceived(data)
        }
    }

    // Polls the lock status while the condition holds, until the lock reports it is open
    internal fun sendStatusWhile(
        conditionIsTrue: () -> Boolean,
        credentials: BluetoothCredentials,
        result: BluetoothEnableResult,
        callback: (BluetoothEnableResult) -> Unit,
    ) {
        if (conditionIsTrue()) {
            handler.postDelayed({
                getStatus(credentials, { status ->
                    when (status) {
                        BluetoothStatus.ENABLED,
                        BluetoothStatus.UNLOCKED,
                        -> {
                            if (conditionIsTrue()) callback(BluetoothEnableResult.unlocked) else callback(BluetoothEnableResult.stuck)
                        }
                        BluetoothStatus.LOCKED,
                        BluetoothStatus.UNABLE,
                        -> sendStatusWhile(conditionIsTrue, credentials, result, callback)
                        else -> { }
                    }
                }, { callback(BluetoothEnableResult.stuck) })
            }, credentials.statusDelay())
        } else {
            callback(result)
        }
    }

    private fun invokeConnectionCallback(result: Boolean) {
        synchronized(connectionLock) {
            connectCallback(result)
            connectCallback = { }
        }
    }

    companion object {
        const val TAG = "YellowSmartLockBt"
    }
}
