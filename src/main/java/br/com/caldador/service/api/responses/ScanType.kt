package br.com.caldador.service.api.responses

enum class ScanType {
  TRIP,
  YELLOW_PAY,
  WEBVIEW
}
