package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Kotlin forms of the RemoteConfigKt getters, as the Kotlin screens call them.

fun FirebaseRemoteConfig.getWhatsAppVerificationPhoneNumber(): String =
    RemoteConfigKt.getWhatsAppVerificationPhoneNumber(this)

val FirebaseRemoteConfig.isShowSubscriptionMenuItem: Boolean
    get() = RemoteConfigKt.isShowSubscriptionMenuItem(this)

// How many wrong PINs the wallet accepts before it locks.
fun getGrowPayTokenRetryIntents(remoteConfig: FirebaseRemoteConfig): Int =
    RemoteConfigKt.getPayTokenRetryIntents(remoteConfig)

// Whether parking stations are fetched and drawn on the map during a ride.
fun isPointsOfInterestEnabled(remoteConfig: FirebaseRemoteConfig): Boolean =
    RemoteConfigKt.isShowParkingStationsDuringRide(remoteConfig)
