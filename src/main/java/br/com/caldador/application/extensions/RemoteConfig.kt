package br.com.caldador.application.extensions

import br.com.caldador.service.tasks.LocationRequestConfiguration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

fun FirebaseRemoteConfig.isUserEligible(optionalToken: String?, key: String): Boolean {
    return optionalToken?.last()?.let { lastChar ->
        (lastChar.hexValue + 1F) / 16F <= getDouble(key)
    } ?: false
}

fun FirebaseRemoteConfig.rootDelay() = getDouble(NTP_ROOT_DELAY).toFloat()
fun FirebaseRemoteConfig.ntpRetryCount() = getLong(NTP_RETRY_COUNT).toInt()
fun FirebaseRemoteConfig.usesNtp() = getBoolean(USES_NTP_KEY)
fun FirebaseRemoteConfig.ntpPoolHost(): String = getString(NTP_POOL_HOST_KEY)
fun FirebaseRemoteConfig.initialLocationTimeout() = getLong(INITIAL_LOCATION_TIMEOUT_KEY)
fun FirebaseRemoteConfig.showWalletBalance() = getBoolean(SHOW_WALLET_BALANCE)
fun FirebaseRemoteConfig.bleVitalsTimeout() = getLong(BLE_GET_VITALS_TIMEOUT)
fun FirebaseRemoteConfig.bleLockCommandPeriod() = getLong(BLE_LOCK_COMMAND_PERIOD)
fun FirebaseRemoteConfig.showParkingStationsOnMap() = getBoolean(SHOW_PARKING_ON_MAP)
fun FirebaseRemoteConfig.showParkingStationsDuringRide() = getBoolean(SHOW_PARKING_DURING_RIDE)
fun FirebaseRemoteConfig.pointsOfInterestRadius() = getLong(POINTS_OF_INTERESTS_RADIUS).toInt()
fun FirebaseRemoteConfig.locationConfiguration(optionalToken: String?): LocationRequestConfiguration =
    if (isUserEligible(optionalToken, GPS_HIGH_ACCURACY_PERCENTAGE_KEY)) {
        LocationRequestConfiguration.highPriority()
    } else {
        LocationRequestConfiguration.default()
    }

fun FirebaseRemoteConfig.resetFirebaseInstance() = getLong(RESET_FIREBASE_INSTANCE)


private const val NTP_ROOT_DELAY = "ntp_root_delay"
private const val NTP_RETRY_COUNT = "ntp_retry_count"
private const val USES_NTP_KEY = "uses_ntp"
private const val NTP_POOL_HOST_KEY = "ntp_pool_host"
private const val INITIAL_LOCATION_TIMEOUT_KEY = "initial_location_timeout"
private const val SHOW_WALLET_BALANCE = "show_wallet_balance"
private const val BLE_GET_VITALS_TIMEOUT = "ble_get_vitals_timeout"
private const val BLE_LOCK_COMMAND_PERIOD = "ble_lock_command_period"
private const val GPS_HIGH_ACCURACY_PERCENTAGE_KEY = "gps_high_accuracy_percentage"
private const val SHOW_PARKING_ON_MAP = "show_parking_on_map"
private const val SHOW_PARKING_DURING_RIDE = "show_parking_during_ride"
private const val POINTS_OF_INTERESTS_RADIUS = "points_of_interests_radius"
private const val RESET_FIREBASE_INSTANCE = "android_reset_firebase_instance"
