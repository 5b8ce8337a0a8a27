package br.com.caldador.libraries.bluetooth.yellowblekit

sealed class YellowSmartLockConnectionState {
    object Disconnected : YellowSmartLockConnectionState()
    object Disconnecting : YellowSmartLockConnectionState()
    object Connecting : YellowSmartLockConnectionState()
    object Connected : YellowSmartLockConnectionState()
    object ConnectedAndNotifying : YellowSmartLockConnectionState()

    fun isConnected() = this is ConnectedAndNotifying

    fun isConnecting() = this is Connecting || this is Connected

    fun isDisconnected() = this is Disconnected

    fun isDisconnecting() = this is Disconnecting

    override fun toString() = this::class.java.simpleName

}
