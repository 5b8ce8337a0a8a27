/*
 * Builds named analytics events from app actions and sends them to Firebase Analytics, the
 * Facebook AppEventsLogger, or the Segment client, with a few names also reported to Crashlytics.
 * The Firebase methods build a Bundle of parameters and pass it through logEvent or
 * logTrackedEvent, which set the Firebase user id from the current profile before logging. The
 * Segment methods share one Properties object: each adds the default parameters and its own keys,
 * then tracks it. Keys written by one Segment call stay in that object for later calls unless a
 * later call overwrites them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import br.com.caldador.service.UserSession
import com.crashlytics.android.Crashlytics
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import unnamed.AnalyticsDefaultsKt.addDefaultParams

/**
 * Sends events to three sinks: Firebase Analytics directly, EventLogger, and Segment's Analytics
 * singleton. Each method uses exactly one sink, so an event only reaches the sink its own method
 * calls.
 */
open class AnalyticsTracker(
    private val context: Context,
    private val userService: UserSession,
    private val usersRepository: UsersRepository) {

    /**
     * Created once per tracker; logInstalledCompetitorApps uses it directly, so those events skip
     * the user-id step.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val eventLogger = AppEventsLogger.newLogger(context)
    /**
     * Shared by every Segment track call and never cleared, so for example "source" set by
     * logWalletHomeOpened is still present when logWalletP2pRequestTapped tracks its event.
     */
    private val eventParams: Properties = Properties()

    /**
     * The provider is fixed to GOOGLE, so "source" is always "google".
     */
    fun onLoginStart() = logLoginStart(AuthProvider.GOOGLE)

    private fun logLoginStart(provider: AuthProvider) = logEvent("grow_login_start", Bundle().apply {
        // Locale.US keeps the lowercasing independent of the device language, which matters for
        // letters such as "I" under Turkish rules.
        putString("source", provider.name.toLowerCase(Locale.US))
    })

    fun onLoginEnd() = logLoginEnd(AuthProvider.GOOGLE)

    private fun logLoginEnd(provider: AuthProvider) = logEvent("grow_login_end", Bundle().apply {
        putString("source", provider.name.toLowerCase(Locale.US))
    })

    /**
     * Both phone-verification starts share one event name and differ only in the "type" parameter.
     */
    fun logInboundPhoneVerificationStart() = logEvent("grow_phoneverif_start", Bundle().apply {
        putString("type", "inbound")
    })

    fun logOutboundPhoneVerificationStart() = logEvent("grow_phoneverif_start", Bundle().apply {
        putString("type", "outbound")
    })

    fun logPhoneVerificationEnd(type: String) = logEvent("grow_phoneverif_end", Bundle().apply {
        putString("type", type)
    })

    /**
     * No parameters, so this goes through logTrackedEvent rather than logEvent.
     */
    fun logScanStart() = logTrackedEvent("grow_scan_start")

    fun logScanFailure(errorCode: String) = logEvent("grow_scan_failure", Bundle().apply {
        putString("error_code", errorCode)
    })

    fun logScanSuccess(vehicleType: String) = logEvent("grow_scan_success", Bundle().apply {
        putString("vehicle", vehicleType)
    })

    /**
     * Same event name as logRideStartAttemptForVehicle, but sent without a vehicle parameter.
     */
    fun logRideStartAttempt() = logTrackedEvent("grow_ride_start_attempt")

    fun logRideStartAttemptForVehicle(vehicleType: String) = logEvent("grow_ride_start_attempt", Bundle().apply {
        putString("vehicle", vehicleType)
    })

    fun logRideStartFailure(errorCode: String) = logEvent("grow_ride_start_failure", Bundle().apply {
        putString("error_code", errorCode)
    })

    fun logRideStartSuccess(vehicleType: String) = logEvent("grow_ride_start_success", Bundle().apply {
        putString("vehicle", vehicleType)
    })

    fun logRideCancelled(vehicleType: String, reason: String) = logEvent("grow_ride_cancelled", Bundle().apply {
        putString("vehicle", vehicleType)
        putString("reason", reason)
    })

    fun logRideEndAttempt(vehicleType: String) = logEvent("grow_ride_end_attempt", Bundle().apply {
        putString("vehicle", vehicleType)
    })

    fun logRideEndSuccess(duration: Long, currencyIsoCode: String, price: Double) = logEvent("grow_ride_end_success", Bundle().apply {
        // Integer division truncates, so a duration of 150 is logged as 2.
        putLong("duration", duration / 60)
        putString("currency", currencyIsoCode)
        putDouble("price", price)
    })

    /**
     * The unlocking screen's events: the ride is reserved (or refused with the server's error
     * code), then the lock is opened, and the screen closes with its result.
     */
    fun trackRideStarted(vehicleType: String) = logRideStartSuccess(vehicleType)

    /**
     * Same event as logRideStartFailure, but it also accepts a null error code.
     */
    fun trackStartRideError(errorCode: String?) = logEvent("grow_ride_start_failure", Bundle().apply {
        putString("error_code", errorCode)
    })

    fun trackUnlockStarted(vehicleType: String) = logEvent("grow_unlock_start", Bundle().apply {
        putString("vehicle", vehicleType)
    })

    fun trackUnlockFinished() = logTrackedEvent("grow_unlock_end")

    /**
     * The receipt screen's view, under the event name the receipt has always been logged with.
     */
    fun logReceiptScreen() = logTrackedEvent("show_receipt")

    /**
     * A paid ride: Firebase's purchase event, with the receipt id as its transaction.
     */
    fun logPurchase(transactionId: String?, currencyIsoCode: String?, amount: Double) = logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, Bundle().apply {
        putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        putString(FirebaseAnalytics.Param.CURRENCY, currencyIsoCode)
        putDouble(FirebaseAnalytics.Param.VALUE, amount)
    })

    /**
     * The Firebase user id is updated only when a profile id exists; with no profile the id is not
     * touched.
     */
    private fun logTrackedEvent(name: String) {
        userService.profile?.id?.let {
            firebaseAnalytics.setUserId(it)
        }

        firebaseAnalytics.logEvent(name, null)

        // Names containing "error" are also sent to Crashlytics as a Throwable whose message is
        // the event name.
        if (name.contains("error")) {
            Crashlytics.logException(Throwable(name))
        }
    }

    /**
     * Same user-id step as logTrackedEvent, but with parameters and without the Crashlytics
     * report.
     */
    private fun logEvent(name: String, bundle: Bundle) {
        userService.profile?.id?.let {
            firebaseAnalytics.setUserId(it)
        }

        firebaseAnalytics.logEvent(name, bundle)
    }

    fun logInstalledCompetitorApps(installedPackages: List<String>, remoteConfig: FirebaseRemoteConfig) {
        val competitorAppPackages = remoteConfig.getString("android_competitor_apps")
        // The remote value is parsed as a JSON array of package names.
        val installedCompetitorApps = Gson().fromJson(competitorAppPackages, ArrayList::class.java) as List<String>
        // Only installed packages that appear in the remote list are kept.
        val installedCompetitorAppPackages = installedPackages.filter { installedCompetitorApps.contains(it) }
        // Dots become underscores, so "com.example.app" is logged as "com_example_app".
        val installedCompetitorAppNames = installedCompetitorAppPackages.map { it.replace(".", "_") }
        // One event is logged for each matching package, so several matches produce several
        // events.
        installedCompetitorAppNames.forEach { installedCompetitor ->
            firebaseAnalytics.logEvent("installed_competitor_app", Bundle().apply {
                putString("app_name", installedCompetitor)
            })
        }
    }

    fun logShowReceipt() = eventLogger.logEvent("grow_show_receipt")

    fun logShareRide() = eventLogger.logEvent("grow_share_ride")

    /**
     * The login type is always "Google".
     */
    fun logLogin() = eventLogger.logEvent("grow_login", Bundle().apply {
        putString("type", "Google")
    })

    fun logStartScan() = eventLogger.logEvent("grow_start_scan")

    fun logVehicleScanned(manual: Boolean) = eventLogger.logEvent("grow_vehicle_scanned", Bundle().apply {
        // True means the vehicle code was typed in; false means it was scanned from a QR code.
        putString("type", if (manual) "Manual" else "QR")
    })

    fun logVehicleUnavailable() = eventLogger.logEvent("grow_vehicle_unavailable")

    fun logStartRide(vehicleType: VehicleType?) = eventLogger.logEvent("grow_start_ride", Bundle().apply {
        // Logs the VehicleType's name, or null when no type is given.
        putString("type", vehicleType?.name)
    })

    fun logEndRide(amount: Float?, currency: String?) = eventLogger.logEvent("grow_end_ride", Bundle().apply {
        // Amount and currency are added only when both are present; otherwise the event has no
        // parameters.
        if (null != amount && null != currency) {
            putFloat("amount", amount)
            putString("currency", currency)
        }
    })

    /**
     * The BigDecimal is built from the float's string form, so 1.1f becomes exactly 1.1 and not
     * the binary expansion. Currency.getInstance throws for a code that is not a known ISO 4217
     * currency.
     */
    fun logRideEndPayment(amount: Float?, currency: String?, vehicle: String?) = eventLogger.logPurchase(
        if (null != amount) BigDecimal(amount.toString()) else null,
        if (null != currency) Currency.getInstance(currency) else null,
        Bundle().apply {
            putString("vehicle", vehicle)
            putString("platform", "android")
            putString("app_version", "1.24.0")
        })

    fun logRateRide(rating: Int) = eventLogger.logEvent("grow_rate_ride", Bundle().apply {
        putInt("rating", rating)
    })

    fun logOpenCustomerService() = eventLogger.logEvent("grow_open_cs")

    fun logOpenWallet() = eventLogger.logEvent("grow_open_wallet")

    /**
     * Sends the user's last city and country as Segment traits; if the repository has no user,
     * both traits are null.
     */
    fun updateUserAttributes(userId: String) = Analytics.with(context).identify(
        userId,
            Traits()
                    .putValue("last_city", usersRepository.user?.city)
                    .putValue("last_country", usersRepository.user?.country)
                    .putValue("last_app_brand", "Acme".toLowerCase(Locale.getDefault())),
        null
    )

    /**
     * Links later Segment events to this id without changing any traits.
     */
    fun identifyUser(userId: String) = Analytics.with(context).identify(userId)

    fun logWalletHomeOpened() {
        // The defaults are written into the shared eventParams before the event's own keys, so a
        // key set both ways keeps the event's value.
        addDefaultParams(eventParams)
        eventParams.put("source", "tab_bar")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_home_opened", eventParams)
    }

    fun logWalletHomeOpenedFromDeeplink() {
        addDefaultParams(eventParams)
        eventParams.put("source", "deeplink")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_home_opened", eventParams)
    }

    fun logBaseVehicleUnlockStarted(vehicleType: String) {
        addDefaultParams(eventParams)
        eventParams.put("vehicle", vehicleType)
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("base_vehicle_unlocked_started", eventParams)
    }

    fun logHcPayOpened() {
        addDefaultParams(eventParams)
        eventParams.put("source", "home")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("hc_pay_opened", eventParams)
    }

    fun logHcPayAutorefillExecuted() {
        addDefaultParams(eventParams)
        // Uses the same event name as logHcPayOpened; only "source" tells the two apart.
        eventParams.put("source", "autorefill_executed")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("hc_pay_opened", eventParams)
    }

    /**
     * The help center button of the auto-refill receipt page opens the pay help center from the
     * executed auto-refill.
     */
    fun trackHelpCenterClicked() = logHcPayAutorefillExecuted()

    /**
     * Identifies the card through "card", not "source", so a "source" left over from an earlier
     * call is tracked with this event too.
     */
    fun logWalletCellphoneTopupsExpanded() {
        addDefaultParams(eventParams)
        eventParams.put("card", "cellphone_topups")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_home_card_expanded", eventParams)
    }

    fun logWalletErrorCtaTapped(message: String) {
        addDefaultParams(eventParams)
        eventParams.put("message", message)
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_home_error_cta_tapped", eventParams)
    }

    fun logWalletHistoricOpened() {
        addDefaultParams(eventParams)
        eventParams.put("source", "home")
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_historic_opened", eventParams)
    }

    /**
     * Sets no "source", so whatever value an earlier call left in eventParams is sent along.
     */
    fun logWalletP2pRequestTapped() {
        addDefaultParams(eventParams)
        eventParams.put("country", usersRepository.user?.country)
        eventParams.put("city", usersRepository.user?.city)
        Analytics.with(context).track("wlt_P2P_request_button_tapped", eventParams)
    }

    /**
     * Asks Segment to send its queued events now rather than waiting for its own schedule.
     */
    fun flushEvents() = Analytics.with(context).flush()

    companion object {
        // Gets the Firebase instance from the Crashlytics context, so it can be called without a
        // tracker. The name is prefixed, so logError("payment", …) logs "error_payment".
        fun logError(errorName: String, description: String) = FirebaseAnalytics.getInstance(Crashlytics.getInstance().context).logEvent("error_" + errorName, Bundle().apply {
            putString("error_description", description)
        })
    }
}
