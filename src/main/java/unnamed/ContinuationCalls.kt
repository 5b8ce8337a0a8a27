package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java sources below declare their suspend functions in compiled form, taking a Continuation
// and returning the result or the suspension marker. These hand the caller's continuation on, so
// Kotlin callers call them as suspend functions.

suspend fun AuthRepository.refreshSession(): VeriffSessionToken =
    suspendCoroutineUninterceptedOrReturn { refreshSession(it) }

suspend fun AuthTokenSource.fetchAuthToken(request: UserContactsRequest): UserContacts =
    suspendCoroutineUninterceptedOrReturn { fetchAuthToken(request, it) }

suspend fun RecentLocationsSource.fetchRecentLocations(): List<DeviceContact> =
    suspendCoroutineUninterceptedOrReturn { fetchRecentLocations(it) }
