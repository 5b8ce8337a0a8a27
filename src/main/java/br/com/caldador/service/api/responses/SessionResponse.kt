package br.com.caldador.service.api.responses

import br.com.caldador.model.MenuItem
import com.google.gson.JsonObject
import com.selrabex.models.receipt.PostAction

class SessionResponse(
    val status: String,
    val walletResponse: WalletResponse,
    val postAction: PostAction?,
    val messages: Map<String, Message>,
    val timeConfiguration: TimeConfiguration?,
    val menuItems: List<MenuItem>,
    val bluetoothImplementation: String,
    val tripsUrl: String,
    val profileUrl: String,
    val reportsUrl: String,
    val issueReportUrl: String,
    val locationUrl: String,
    val walletUrl: String,
    val receiptHistoryUrl: String,
    val walletViewUrl: String,
    val termsAndConditionsUrl: String,
    val registrationUrl: String,
    val mapConfigurationUrl: String,
    val scanUrl: String,
    val couponsUrl: String,
    val howScooterWorksUrl: String,
    val vehicleDataUrl: String,
    val vehicleDataViewportUrl: String,
    val helpCenterUrl: String
) {

    @Suppress("LongParameterList")
    constructor(
        status: String,
        walletResponse: WalletResponse,
        postAction: PostAction?,
        timeConfiguration: TimeConfiguration?,
        menuItems: List<MenuItem>,
        bluetoothImplementation: String,
        messages: Map<String, Message>,
        json: JsonObject?
    ) : this(
        status = status,
        walletResponse = walletResponse,
        postAction = postAction,
        messages = messages,
        timeConfiguration = timeConfiguration,
        menuItems = menuItems,
        bluetoothImplementation = bluetoothImplementation,
        tripsUrl = hrefOf(json, "trips"),
        profileUrl = hrefOf(json, "profile"),
        reportsUrl = hrefOf(json, "bikeReportViewUrl"),
        issueReportUrl = hrefOf(json, "issueReport"),
        locationUrl = hrefOf(json, "locationUrl"),
        walletUrl = hrefOf(json, "walletUrl"),
        receiptHistoryUrl = hrefOf(json, "receiptHistory"),
        walletViewUrl = hrefOf(json, "walletViewUrl"),
        termsAndConditionsUrl = hrefOf(json, "termsAndConditionsUrl"),
        registrationUrl = hrefOf(json, "registration"),
        mapConfigurationUrl = hrefOf(json, "mapConfiguration"),
        scanUrl = hrefOf(json, "scan"),
        couponsUrl = hrefOf(json, "couponsUrl"),
        howScooterWorksUrl = hrefOf(json, "howScooterWorksUrl"),
        vehicleDataUrl = hrefOf(json, "vehicleDataUrl"),
        vehicleDataViewportUrl = hrefOf(json, "vehicleDataViewportUrl"),
        helpCenterUrl = hrefOf(json, "helpCenterUrl")
    )

    companion object {
        const val READY = "READY"
        const val IN_TRIP = "IN_TRIP"
        const val PENDING_REGISTRATION = "PENDING_REGISTRATION"

        private fun hrefOf(json: JsonObject?, key: String): String {
            if (json == null) return ""
            return json[key]?.asJsonObject?.get("href")?.asString ?: ""
        }
    }
}
