package yellow.libraries.bluetooth.yellowblekit

interface Operation {
    fun run(completion: () -> Unit)
}
