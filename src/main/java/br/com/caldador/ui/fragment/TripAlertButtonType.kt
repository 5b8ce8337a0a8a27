package br.com.caldador.ui.fragment

enum class TripAlertButtonType {
    WEBVIEWS,
    CHAT_ZENDESK,
    CAMERA,
    END_TRIP,
    UNDERSTOOD
}
