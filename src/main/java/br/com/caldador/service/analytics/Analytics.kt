package br.com.caldador.service.analytics

import android.content.Context
import android.os.Bundle
import br.com.caldador.service.UsersService
import br.com.caldador.ui.adapters.map.MapContext
import com.crashlytics.android.Crashlytics
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.selrabex.models.VehicleType

class Analytics(val context: Context) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val userService: UsersService = UsersService(context)
    private val facebookAppEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

    fun logEyeball() {
        logEvent("eyeball")
    }

    fun logCodeScanned() {
        logEvent("code_scanned")
    }

    fun logReportProblem() {
        logEvent("report_problem")
    }

    fun logAccountCreated() {
        logEvent("account_created")
    }

    fun logLockClosedViaWifi() {
        logEvent("lock_closed", AnalyticsParameters.lockClosedViaWifi())
    }

    fun logRideForceEnded() {
        logEvent("ride_ended", AnalyticsParameters.rideForceEnded())
    }

    fun logRideEndedWithReceipt() {
        logEvent("ride_ended", AnalyticsParameters.rideEndedWithReceipt())
    }

    fun logWalletShortcutTapped() {
        logEvent("wallet_shortcut_tapped")
    }

    fun logReadVitalsError() {
        logEvent("read_vitals_error")
    }

    fun logUnknownScanError() {
        logEvent("unknown_scan_error")
    }

    fun logScanTimeoutError() {
        logEvent("scan_timeout_error")
    }

    fun logUnlockErrorUnknownServerError() {
        logEvent("unlock_error_unknown_server_error")
    }

    fun logUnlockErrorUnreachableServer() {
        logEvent("unlock_error_unreachable_server")
    }

    fun logHttpUnlockStuckLockError() {
        logEvent("unlock_http_stuck_error")
    }

    fun logBluetoothUnlockStuckLockError() {
        logEvent("unlock_bluetooth_stuck_error")
    }

    fun logReceiptShown() {
        logEvent("show_receipt")
        facebookAppEventsLogger.logEvent("grow_show_receipt")

    }

    fun logReceiptShared() {
        logEvent("share_receipt")
        facebookAppEventsLogger.logEvent("grow_share_ride")
    }

    fun logScooterPinSelected(mapContext: MapContext) {
        when (mapContext) {
            MapContext.trip -> logEvent("tripScooterPinSelected")
            else -> logEvent("homeScooterPinSelected")
        }
    }

    fun logBikePinSelected(mapContext: MapContext) {
        when (mapContext) {
            MapContext.trip -> logEvent("tripBikePinSelected")
            else -> logEvent("homeBikePinSelected")
        }
    }

    fun logPoiPinSelected(mapContext: MapContext) {
        when (mapContext) {
            MapContext.trip -> logEvent("tripPoiPinSelected")
            else -> logEvent("homePoiPinSelected")
        }
    }

    fun logEvent(eventName: String, content: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", eventName)

        if (content != null) {
            bundle.putString("action_content", content)
        }

        val user = userService.loggedUser()
        if (user != null) {
            firebaseAnalytics.setUserId(user.email)
        }

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    private fun logEvent(eventName: String) {
        // Log the event on platforms
        val user = userService.loggedUser()
        if (user != null) {
            firebaseAnalytics.setUserId(user.email);
        }
        firebaseAnalytics.logEvent(eventName, null);
        if (eventName.contains("error")) {
            Crashlytics.logException(Throwable(eventName))
        }
    }

    private fun logEvent(eventName: String, parameters: Bundle) {
        // Log the event on platforms
        val user = userService.loggedUser()
        if (user != null) {
            firebaseAnalytics.setUserId(user.email);
        }
        firebaseAnalytics.logEvent(eventName, parameters);
    }

    fun logInstalledApps(installedPackages: List<String>, remoteConfig: FirebaseRemoteConfig) {
        val listData = remoteConfig.getString("android_competitor_apps")
        val competitorAppsList = Gson().fromJson(listData, ArrayList::class.java) as ArrayList<String>
        val installedCompetitorApps = installedPackages.filter { competitorAppsList.contains(it) }.map { it.replace(".", "_") }
        installedCompetitorApps.forEach {
            val bundle = Bundle()
            bundle.putString("app_name", it)
            firebaseAnalytics.logEvent("installed_competitor_app", bundle)
        }
    }

    fun logSuccessLogin() {
        val bundle = Bundle()
        bundle.putString("type", "Google")
        facebookAppEventsLogger.logEvent("grow_login", bundle)
    }

    fun logScanScreenShown() {
        facebookAppEventsLogger.logEvent("grow_start_scan")
    }

    fun logVehicleScanned(manuallyTyped: Boolean) {
        val bundle = Bundle()
        bundle.putString("type", if (manuallyTyped) "Manual" else "QR")
        facebookAppEventsLogger.logEvent("grow_vehicle_scanned", bundle)
    }

    fun logVehicleUnavailable() {
        facebookAppEventsLogger.logEvent("grow_vehicle_unavailable")
    }

    fun logMenuOpen() {
        facebookAppEventsLogger.logEvent("grow_menu_open")
    }

    fun logRideSuccessfullyStarted(vehicleType: VehicleType?) {
        val bundle = Bundle()
        bundle.putString("type", vehicleType?.name)
        facebookAppEventsLogger.logEvent("grow_start_ride", bundle)
    }

    fun logEndRide(amount: Float?, currency: String?) {
        val bundle = Bundle()
        if (amount != null && currency != null) {
            bundle.putFloat("amount", amount)
            bundle.putString("currency", currency)
        }
        facebookAppEventsLogger.logEvent("grow_end_ride", bundle)
    }

    fun logTripRated(rating: Int) {
        val bundle = Bundle()
        bundle.putInt("rating", rating)
        facebookAppEventsLogger.logEvent("grow_rate_ride", bundle)
    }

    fun logHelpCenterSelected() {
        facebookAppEventsLogger.logEvent("grow_open_cs")
    }

    fun logWalletMenuOptionSelected() {
        facebookAppEventsLogger.logEvent("grow_open_wallet")
    }

    companion object {
        fun logError(errorName: String, description: String) {
            val bundle = Bundle()
            bundle.putString("error_description", description)
            FirebaseAnalytics.getInstance(Crashlytics.getInstance().context).logEvent("error_$errorName", bundle)
        }
    }
}
