package br.com.caldador.ui.activities

interface NewReceiptContentListener {
    fun onRateCompleted(rate: Int)
    fun onShareButtonTapped()
    fun onReportButtonTapped()
}
