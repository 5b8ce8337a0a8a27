package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.MenuItem
import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.MessageType
import br.com.caldador.service.api.responses.SessionResponse
import br.com.caldador.service.api.responses.TimeConfiguration
import com.google.gson.reflect.TypeToken
import com.selrabex.android.data.preferences.get
import com.selrabex.android.data.preferences.set
import com.selrabex.models.currency.MonetaryAmount

class SessionRepository(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("SESSION", Context.MODE_PRIVATE)

    fun addOrUpdate(sessionResponse: SessionResponse) {
        sharedPreferences.edit().apply {
            putString(TRIPS_URL_KEY, sessionResponse.tripsUrl)
            putString(PROFILE_URL_KEY, sessionResponse.profileUrl)
            putString(VEHICLES_URL_KEY, sessionResponse.vehicleDataViewportUrl)
            putString(CURRENT_STATUS_KEY, sessionResponse.status)
            putString(ISSUE_REPORT_URL_KEY, sessionResponse.issueReportUrl)
            putString(LOCATION_URL_KEY, sessionResponse.locationUrl)
            putString(WALLET_URL_KEY, sessionResponse.walletUrl)
            putString(RECEIPT_HISTORY_URL_KEY, sessionResponse.receiptHistoryUrl)
            putString(WALLET_VIEW_URL_KEY, sessionResponse.walletViewUrl)
            putString(BIKE_REPORTS_VIEW_URL_KEY, sessionResponse.reportsUrl)
            putString(TERMS_AND_CONDITIONS_URL_KEY, sessionResponse.termsAndConditionsUrl)
            putString(MESSAGES_KEY, GsonInstanceHolder.getInstance().toJson(sessionResponse.messages))
            putString(TIME_CONFIGURATION_KEY, GsonInstanceHolder.getInstance().toJson(sessionResponse.timeConfiguration))
            putString(MENU_ITEMS_KEY, GsonInstanceHolder.getInstance().toJson(sessionResponse.menuItems))
            putString(MAP_CONFIGURATIONS_URL_KEY, sessionResponse.mapConfigurationUrl)
            putString(SCAN_URL_KEY, sessionResponse.scanUrl)
            putString(COUPONS_URL_KEY, sessionResponse.couponsUrl)
            putString(HOW_SCOOTER_WORKS_URL, sessionResponse.howScooterWorksUrl)
            putString(MARKER_DETAILS_URL, sessionResponse.vehicleDataUrl)
            putString(HELP_CENTER_URL, sessionResponse.helpCenterUrl)
            putString(BLUETOOTH_IMPLEMENTATION, sessionResponse.bluetoothImplementation)
            apply()
        }

        sharedPreferences.set(sessionResponse.walletResponse.formattedBalance, MonetaryAmount::class.java)
    }

    fun tripsUrl(): String? {
        return sharedPreferences.getString(TRIPS_URL_KEY, "")
    }

    fun vehiclesUrl(): String? {
        return sharedPreferences.getString(VEHICLES_URL_KEY, "")
    }

    fun issueReportUrl(): String? {
        return sharedPreferences.getString(ISSUE_REPORT_URL_KEY, "")
    }

    fun locationUrl(): String? {
        return sharedPreferences.getString(LOCATION_URL_KEY, "")
    }

    fun walletUrl(): String? {
        return sharedPreferences.getString(WALLET_URL_KEY, "")
    }

    fun receiptHistoryUrl(): String? {
        return sharedPreferences.getString(RECEIPT_HISTORY_URL_KEY, "")
    }

    fun walletViewUrl(): String? {
        return sharedPreferences.getString(WALLET_VIEW_URL_KEY, "")
    }

    fun walletBalance(): MonetaryAmount? {
        return sharedPreferences.get(MonetaryAmount::class.java)
    }
    fun bikeReportsViewUrl(): String? {
        return sharedPreferences.getString(BIKE_REPORTS_VIEW_URL_KEY, "")
    }

    fun mapConfigurationUrl(): String? {
        return sharedPreferences.getString(MAP_CONFIGURATIONS_URL_KEY, "")
    }

    fun scanUrl(): String? {
        return sharedPreferences.getString(SCAN_URL_KEY, "")
    }

    fun markerDetailsUrl(): String? {
        return sharedPreferences.getString(MARKER_DETAILS_URL, "")
    }

    fun helpCenterUrl(): String? {
        return sharedPreferences.getString(HELP_CENTER_URL, "")
    }

    fun updateLastBalance(amount: MonetaryAmount) {
        sharedPreferences.set(amount, MonetaryAmount::class.java)
    }

    fun getMessages(): Map<String, Message> {
        val messages = sharedPreferences.getString(MESSAGES_KEY, "")

        return if (messages.isEmpty()) mapOf() else
            GsonInstanceHolder.getInstance().fromJson<Map<String, Message>>(
                messages,
                object : TypeToken<Map<String, Message>>() {}.type
            )
    }

    fun getMessage(messageType: MessageType): Message? {
        val messages = sharedPreferences.getString(MESSAGES_KEY, "")
        val typeToken = object : TypeToken<Map<String, Message>>() {}.type
        return GsonInstanceHolder.getInstance().fromJson<Map<String, Message>>(
            messages,
            typeToken
        )?.get(messageType.key)
    }

    fun getTimeConfiguration(): TimeConfiguration? {
        val timeConfigurationJson = sharedPreferences.getString(TIME_CONFIGURATION_KEY, "")
        return GsonInstanceHolder.getInstance().fromJson(timeConfigurationJson, TimeConfiguration::class.java)
    }

    fun getMenuItems(): List<MenuItem> {
        val menuItemsJson = sharedPreferences.getString(MENU_ITEMS_KEY, "")

        return GsonInstanceHolder.getInstance().fromJson(menuItemsJson, Array<MenuItem>::class.java)
            ?.toList() ?: listOf()
    }

    fun getResetFirebaseInstance(): Long {
        return sharedPreferences.getLong(RESET_FIREBASE_INSTANCE, 0)
    }

    fun setResetFirebaseInstance(resetValue: Long) {
        sharedPreferences.edit().run {
            putLong(RESET_FIREBASE_INSTANCE, resetValue)
            apply()
        }
    }

    companion object {
        private const val TIME_CONFIGURATION_KEY = "TIME_CONFIGURATION"
        private const val MESSAGES_KEY = "MESSAGES"
        private const val MENU_ITEMS_KEY = "MENU_ITEMS_KEY"
        private const val TRIPS_URL_KEY = "TRIPS_URL"
        private const val PROFILE_URL_KEY = "PROFILE_URL"
        private const val VEHICLES_URL_KEY = "VEHICLES_URL"
        private const val CURRENT_STATUS_KEY = "CURRENT_STATUS"
        private const val ISSUE_REPORT_URL_KEY = "ISSUE_REPORT_URL"
        private const val LOCATION_URL_KEY = "LOCATION_URL"
        private const val WALLET_URL_KEY = "WALLET_URL"
        private const val RECEIPT_HISTORY_URL_KEY = "RECEIPT_HISTORY_URL"
        private const val WALLET_VIEW_URL_KEY = "WALLET_VIEW_URL"
        private const val BIKE_REPORTS_VIEW_URL_KEY = "BIKE_REPORTS_VIEW_URL"
        private const val TERMS_AND_CONDITIONS_URL_KEY = "TERMS_AND_CONDITIONS_URL"
        private const val MAP_CONFIGURATIONS_URL_KEY = "MAP_CONFIGURATION_URL"
        private const val SCAN_URL_KEY = "SCAN_URL"
        private const val COUPONS_URL_KEY = "COUPONS_URL"
        private const val HOW_SCOOTER_WORKS_URL = "HOW_SCOOTER_WORKS_URL"
        private const val MARKER_DETAILS_URL = "MARKER_DETAILS_URL"
        private const val HELP_CENTER_URL = "HELP_CENTER_URL"
        private const val BLUETOOTH_IMPLEMENTATION = "BLUETOOTH_IMPLEMENTATION"
        private const val RESET_FIREBASE_INSTANCE = "RESET_FIREBASE_INSTANCE"
    }

}
