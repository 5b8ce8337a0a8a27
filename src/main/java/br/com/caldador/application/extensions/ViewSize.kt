package br.com.caldador.application.extensions

data class ViewSize(val width: Float, val height: Float) {
    companion object {
        val default: ViewSize
            get() = ViewSize(60F, 60F)

        val receiptHeader: ViewSize
            get() = ViewSize(90F, 90F)

        val icon: ViewSize
            get() = ViewSize(20F, 20F)
    }
}
