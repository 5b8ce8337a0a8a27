package br.com.caldador.libraries.bluetooth.extensions

fun ByteArray.fillWithGarbage(finalSize: Int): ByteArray {
    return this + ByteArray(finalSize - this.size)
}
