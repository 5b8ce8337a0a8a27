/*
 * Drives the running-trip screen. Once the map is ready it creates the map overlay manager and
 * feeds it map configuration and nearby vehicles. A periodic ticker pushes trip time, price,
 * distance and battery to the activity. Ending a trip goes from onStartScooterClicked through the
 * Bluetooth and location checks and mock-location detection (onMockResult) to endTrip. endTrip
 * builds an end-trip request with a timeout fallback, sends a Bluetooth lock command and hands the
 * request to the view. Alerts go through showFragment, which keeps one dialogFragment at a time,
 * and onDestroy cancels the tickers, Rx subscriptions and pending notice callbacks.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.caldador.R
import br.com.caldador.application.extensions.rx.delaySubscriptionWithCallback
import br.com.caldador.model.Exceptions
import br.com.caldador.service.JsonFetcher
import br.com.caldador.service.MapService
import br.com.caldador.service.OfflineTripManager
import br.com.caldador.service.StatusFetcher
import br.com.caldador.service.TripPositionTracker
import br.com.caldador.service.UserSession
import br.com.caldador.service.WebViewLauncher
import br.com.caldador.ui.activities.AlertDialogs
import br.com.caldador.ui.activities.RunningActivity
import br.com.caldador.ui.fragment.FragmentPriority
import br.com.caldador.ui.fragment.TripAlertConfiguration
import br.com.caldador.ui.fragment.TripAlertFragment
import br.com.caldador.ui.fragment.TripAlertListener
import br.com.caldador.workers.trip.TripPhase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as h
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RunningTripPresenter(
    val view: RunningActivity,
    private val webviewService: WebViewLauncher,
    private var vehicleService: MapService,
    private val analytics: AnalyticsTracker,
    private val locationProvider: LocationServiceTask,
    private val usersService: UserSession,
    geoJsonService: JsonFetcher,
    mapConfigurationService: StatusFetcher,
) : LocationMockDetector.DetectionListener, OnMapReadyCallback {

    private val tripService = OfflineTripManager(view)
    private val locationService = TripPositionTracker(view)
    private val localBroadcastManager = LocalBroadcastManager.getInstance(view.applicationContext)

    /**
     * Created in onMapReady and null until then, so every map call below does nothing before the
     * map is ready.
     */
    private var vehicleMapManager: MapOverlayManager? = null
    /**
     * Tracks the current nearby-vehicles load so that a new load or a marker deselection can
     * cancel it.
     */
    private var vehicleLoadDisposable: Disposable? = null
    /**
     * End-trip request subscription; onResume reads whether it is null or disposed to tell if a
     * request is still in flight.
     */
    private var tripRequestDisposable: Disposable? = null

    private val mapConfigurationRepository = MapRepository(view, geoJsonService, mapConfigurationService)
    private val rideStatusProvider = PopupMessageStorage(view)
    private val tickerService = TripUpdateScheduler(view)
    private val tripStateHolder = BluetoothConnectionRepository(view)
    /**
     * Holds the map configuration and lock-command subscriptions and is disposed in onDestroy.
     * Anything added to a disposed CompositeDisposable is disposed immediately.
     */
    private val disposables = CompositeDisposable()
    /**
     * Main-thread handler for the delayed unlock-button notice; onDestroy and each new notice
     * clear its pending callbacks.
     */
    private val noticeHandler = Handler(Looper.getMainLooper())
    private val vitalsHandler = (SmartLockManager.Companion).getInstance(view.applicationContext)
    /**
     * Set by onPause and onResume; showFragment drops alerts that arrive while this is true
     * instead of queuing them.
     */
    private var isPaused = false

    /**
     * The single alert dialog on screen, compared by priority in showFragment and cleared when the
     * dialog closes.
     */
    private var dialogFragment: TripAlertFragment? = null

    override fun onMapReady(map: GoogleMap) {
        view.setupMap(map)
        // This guard creates the overlay manager and the configuration subscription once, even if
        // the map is delivered again; setupMap still runs every time.
        if (vehicleMapManager == null) {
            vehicleMapManager = MapOverlayManager(view, map).apply {
                setMapContext(MapContext.trip)
            }
            // The layer type comes from the current trip's vehicle type; with no trip, the manager
            // keeps its default.
            tripService.currentTrip?.let {
                vehicleMapManager?.setLayerType(it.vehicleType.layerType)
            }
            subscribeMapConfiguration()
        }
    }

    fun showPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        // An empty list is ignored, which leaves any points already shown in place.
        if (pointsOfInterest.isNotEmpty()) {
            vehicleMapManager?.setPointsOfInterest(pointsOfInterest)
        }
    }

    private fun subscribeMapConfiguration() {
        // The repository runs on a new thread and the components are applied on the main thread.
        // Errors are only logged, which leaves the map without components.
        val disposable = mapConfigurationRepository.observeMapData()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapModelComponents ->
                vehicleMapManager?.setMapComponents(mapModelComponents)
            },
                { MapLoadErrorLogger.logMapError(it) })
        disposable.addTo(disposables)
    }

    fun getVehicleForMarker(from: h) = vehicleMapManager?.findItemForMarker(from)

    fun deselectMarker(marker: h?) {
        marker?.let {
            // Only a marker that maps to an item fires the info-window callback and cancels a
            // pending vehicle load.
            vehicleMapManager?.findItemForMarker(marker)?.let { item ->
                item.onInfoWindowOpened(view, MapContext.trip, analytics)
                vehicleLoadDisposable?.dispose()
                vehicleLoadDisposable = null
            }
        }
    }

    fun resetMap(map: GoogleMap) {
        vehicleMapManager?.clear()
        // Reloads vehicles for the current visible region after QUERY_DELAY (1 second).
        loadNearbyVehicles(map, QUERY_DELAY)
    }

    fun focusLocation(latLng: LatLng, map: GoogleMap) {
        vehicleMapManager?.showOutOfArea(latLng, map)
    }

    fun refreshMap() {
        vehicleMapManager?.hideOutOfArea()
    }

    private fun loadNearbyVehicles(map: GoogleMap, delay: Long) {
        // Disposing first keeps only the newest region query alive, so a stale result cannot
        // overwrite a newer one.
        vehicleLoadDisposable?.dispose()
        vehicleLoadDisposable = vehicleService.getVehiclesInRegion(map.projection.visibleRegion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscriptionWithCallback(delay, TimeUnit.SECONDS, callback = {
                view.findViewById<TextView>(R.id.lookingForVehiclesTextView)!!.visibility = View.VISIBLE
            })
            .doFinally {
                // The loading label is shown through the delay callback. doFinally also runs on
                // error or dispose, so a cancelled load still hides it.
                view.findViewById<TextView>(R.id.lookingForVehiclesTextView)!!.visibility = View.GONE
            }
            .subscribe({
                showVehicles(it)
            }, {
                // On failure the map shows a sample list from VehicleList.factory.
                showVehicles(VehicleList.factory.sample())
            })
    }

    private fun showVehicles(vehicles: VehicleList) {
        vehicleMapManager?.setVehicles(vehicles)
    }

    fun startTripTracking(tripTime: Long) {
        // Starts the periodic trip ticker and the alert check, then clears the stored Bluetooth
        // status.
        startTimers(tripTime)
        tripStateHolder.clearStatus()
    }

    /**
     * Tears down everything the presenter started. The composite stays disposed afterwards, so
     * later lock subscriptions added to it are cancelled at once.
     */
    fun onDestroy() {
        tickerService.cancelAll()
        disposables.dispose()
        vehicleLoadDisposable?.dispose()
        this.tripRequestDisposable?.dispose()
        tripStateHolder.clearStatus()
        // Passing null removes every pending callback, including the delayed unlock-button notice.
        noticeHandler.removeCallbacksAndMessages(null)
    }

    fun onPause() {
        isPaused = true
    }

    fun onResume() {
        isPaused = false
        // Restores the vehicle type display only when no end-trip request is in flight.
        if (this.tripRequestDisposable == null || this.tripRequestDisposable!!.isDisposed) {
            showVehicleType()
        }
    }

    fun showVehicleType() {
        tripService.currentTrip?.let { trip ->
            view.applyVehicleType(trip.vehicleType)
        }
    }

    private fun startTimers(initialTripTime: Long) {
        // Local counter captured by the ticker lambda. It starts at initialTripTime and each tick
        // adds one.
        var tripTime = initialTripTime

        view.showTripTime(initialTripTime)

        // Each tick receives the ride and refreshes the time, the price breakdown, the distance
        // and the battery on the view.
        tickerService.schedulePeriodic(0, 1000) { ride ->
            tripTime++

            syncTripTimeWithTrip(ride, tripTime)
            showTripInfo(ride)
            observeDistance(ride.id)
            showTripPrice(ride)
        }

        // it.first is the alert configuration. A null value clears only a low-priority dialog,
        // through dismissDialog.
        tickerService.scheduleCheck {
            val alertConfiguration = it.first
            if (alertConfiguration != null) {
                showFragment(alertConfiguration, FragmentPriority.low)
            } else {
                dismissDialog()
            }
        }
    }

    fun displayLocation() {
        // Without permission it requests fine location instead of moving the camera.
        if (locationProvider.hasLocationPermission()) {
            view.disableMyLocation()
            locationProvider.requestLastLocation {
                view.moveCameraTo((it as LocationUpdate).latLng)
            }
        } else requestLocationPermissions()
    }

    fun checkLocationAndStart() {
        // Without location permission it does nothing; unlike displayLocation, it makes no
        // permission request.
        if (locationProvider.hasLocationPermission()) {
            locationProvider.requestLastLocation {
                view.moveToPosition((it as LocationUpdate).latLng)
            }
        }
    }

    fun onTripRefresh() {
        tripService.currentTrip?.let { sendTripEvent(it) }
    }

    private fun syncTripTimeWithTrip(ride: Ride2, tripTime: Long) {
        var tripTime1 = tripTime
        // The larger of the local counter and the ride's own duration wins. For example, a counter
        // of 120 and a ride.duration of 150 show and store 150.
        if (ride.duration > tripTime) {
            tripTime1 = ride.duration
        }

        view.showTripTime(tripTime1)
        tripService.setDuration(tripTime1)
    }

    fun onStartScooterClicked() {
        // Logs the end attempt with the vehicle type name before any check, so the attempt is
        // recorded even when a check fails.
        tripService.currentTrip?.run {
            analytics.logRideEndAttempt(vehicleType.name)
        }

        when {
            // The first true branch wins. Only when every check passes does mock-location
            // detection start, which reports back through onMockResult.
            !isBluetoothEnabled() -> view.goToMainScreen()
            !isBluetoothEnabled() -> openBluetoothSettings()
            !isLocationEnabled() -> requestLocationPermission()
            else -> view.locationManager.detectMockLocation(this)
        }
    }

    private fun endTrip(ride: Ride2) {
        view.showLoadingDialog()
        // Stores the ride's duration, then sends a local FINISH_SCOOTER_TRIP broadcast and a
        // TripPhase.END broadcast before the request starts.
        tripService.setDurationValue(ride.duration)

        // The same intent is broadcast again by onIntentError if building the request fails.
        val intent = Intent("FINISH_SCOOTER_TRIP").also(localBroadcastManager::sendBroadcast)

        broadcastTripEnd(ride.id, ride.vehicleType.name)

        // Disposing any earlier request keeps one end-trip request in flight; onResume reads this
        // field.
        this.tripRequestDisposable?.dispose()
        // A failure to build the request goes to onIntentError. On success the lock command is
        // sent with LOCK_RETRY, so up to two attempts. Either way the view receives the request,
        // tagged NONE or BLUETOOTH.
        this.tripRequestDisposable =
            buildEndTripRequest(ride)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { onIntentError(intent, it) }
                .doOnSuccess { endTripRequest ->
                    val lockDisposable = sendBluetoothLockCommand(ride)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry(LOCK_RETRY)
                        .subscribe({
                            openEndTripRequest(endTripRequest, LockFailureReason.NONE)
                        }, {
                            openEndTripRequest(endTripRequest, LockFailureReason.BLUETOOTH)
                        })
                    // The lock subscription is kept in disposables so that onDestroy cancels it;
                    // disposing tripRequestDisposable does not cancel it.
                    lockDisposable.addTo(disposables)
                }
                .subscribe({}, {})
    }

    private fun onIntentError(
        intent: Intent,
        throwable: Throwable,
    ) {
        // Repeats the FINISH_SCOOTER_TRIP broadcast from endTrip, restores the vehicle type
        // display, then shows the error.
        localBroadcastManager.sendBroadcast(intent)
        showVehicleType()
        handleError(throwable)
    }

    private fun openEndTripRequest(
        request: EndTripRequest,
        error: LockFailureReason,
    ) {
        // Disconnects from the lock before handing the request and the lock outcome to the view.
        vitalsHandler.disconnect()
        view.endTrip(request, error)
    }

    private fun broadcastTripEnd(rideId: String, type: String) {
        // The action is the TripPhase.END name, with the trip id and vehicle type name as extras.
        // It is sent through the activity, not the local broadcast manager.
        val intent = Intent(TripPhase.END.name)
        intent.putExtra("TRIP_ID", rideId)
        intent.putExtra("VEHICLE_TYPE", type)
        view.sendBroadcast(intent)
    }

    private fun handleError(throwable: Throwable) {
        // Only a CompositeException is searched for a FragmentException, and its first match is
        // shown at maximum priority. Any other error, including a bare FragmentException, gets the
        // generic alert.
        if (throwable is CompositeException) {
            val fragmentError =
                throwable.exceptions.filterIsInstance<Exceptions.FragmentException>().firstOrNull()

            if (fragmentError != null) {
                showFragment(fragmentError.fragment, FragmentPriority.maximum)
            } else {
                view.showAlert(R.string.error_title, R.string.error_message)
            }
        } else {
            view.showAlert(R.string.error_title, R.string.error_message)
        }
    }

    private fun dismissDialog() {
        // Only a low-priority dialog is dismissed here; dialogs at other priorities stay until the
        // user closes them.
        dialogFragment?.takeIf { it.priority == FragmentPriority.low }?.run {
            dialog?.dismiss()
            dialogFragment = null
        }
    }

    private fun showFragment(
        configuration: TripAlertConfiguration,
        priority: FragmentPriority,
    ) {
        // An alert that arrives while paused is discarded.
        if (isPaused) return
        // An existing dialog at the same or higher FragmentPriority keeps the screen and the new
        // alert is discarded. A lower one is dismissed first and replaced.
        if (dialogFragment != null && dialogFragment!!.priority >= priority) return
        if (dialogFragment != null && dialogFragment!!.priority < priority) {
            dialogFragment?.dialog?.dismiss()
            dialogFragment = null
        }
        val alertFragment = TripAlertFragment.FACTORY.newInstance(configuration, priority)
        dialogFragment = alertFragment
        // Both listener callbacks clear dialogFragment, so a closed dialog does not block the next
        // showFragment.
        alertFragment.setListener(object : TripAlertListener {
            override fun onCloseClicked(fragment: TripAlertFragment) {
                fragment.dialog?.dismiss()
                dialogFragment = null
            }

            override fun onActionClicked(fragment: TripAlertFragment) {
                fragment.dialog?.dismiss()
                dialogFragment = null

                // After dismissing, only WEBVIEWS does extra work: it opens buttonUrl with an
                // empty title and no parameters. The other listed types just dismiss.
                when (configuration.buttonType) {
                    AlertButtonType.UNDERSTOOD -> alertFragment.dismiss()
                    AlertButtonType.CAMERA -> alertFragment.dismiss()
                    AlertButtonType.WEBVIEWS -> webviewService.openUrl(configuration.buttonUrl, "", arrayListOf(), arrayListOf(), false)
                    AlertButtonType.CHAT_ZENDESK -> alertFragment.dismiss()
                    AlertButtonType.END_TRIP -> alertFragment.dismiss()
                    else -> {
                    }
                }
            }
        })
        // runOnUiThread runs the show at once when already on the UI thread, and posts it
        // otherwise.
        view.runOnUiThread(ShowFragmentRunnable(alertFragment, view.supportFragmentManager))
    }

    private fun isBluetoothEnabled() = BluetoothAdapter.getDefaultAdapter().isEnabled

    private fun isLocationEnabled(): Boolean {
        val locationManager = view.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val rxLocation = locationService.lastPosition
        // Location counts as enabled only when GPS is on and the tracker already has a position,
        // because the end-trip request is built from that position.
        return isGPSEnable && rxLocation != null
    }

    private fun openBluetoothSettings() {
        showVehicleType()
        AlertDialogs.showNoBluetoothAlert(view)
    }

    /**
     * Restores the vehicle type display and starts location detection with this presenter as the
     * listener; it makes no permission request itself.
     */
    private fun requestLocationPermission() {
        showVehicleType()
        view.locationManager.startDetection(view, this)
    }

    /**
     * Opens the ride's help-center URL with trip, location, country and target query parameters,
     * titled with the feedback string.
     */
    private fun sendTripEvent(it: Ride2) {
        val url = it.helpCenterUrl
        val requestParams = arrayListOf<UrlTransformer>(
            QueryParameterTransformer("tripId", it.id),
            QueryParameterTransformer("vehicleType", it.vehicleType.toString())
        )

        val rxLocation = locationProvider.lastLocation

        // Location parameters are added only when a last location exists; otherwise the URL
        // carries only the trip, country and target parameters.
        rxLocation?.let {
            requestParams.addAll(
                arrayListOf(
                    QueryParameterTransformer("lat", rxLocation.latitude.toString()),
                    QueryParameterTransformer("lng", rxLocation.longitude.toString()),
                    QueryParameterTransformer("accuracy", rxLocation.accuracy.toString()),
                    QueryParameterTransformer("locationDate", rxLocation.locationDate)
                )
            )
        }

        val session = usersService.session

        session?.let {
            // countryId is added only when a session exists and has a country id.
            if (session.countryId != null) {
                requestParams +=
                    QueryParameterTransformer(
                        "countryId",
                        session.countryId!!
                    )
            }
        }

        requestParams += QueryParameterTransformer("target_url", "rides_vehicles")

        val title = view.getString(R.string.ride_invalid_title_feedback)

        webviewService.openUrl(
            url,
            title,
            requestParams,
            arrayListOf(),
            false
        )
    }

    /**
     * Requests fine location with request code 9002; the result goes to the activity's permission
     * callback, not to this presenter.
     */
    private fun requestLocationPermissions() =
        ActivityCompat.requestPermissions(
            view,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            9002
        )

    private fun observeDistance(rideId: String) {
        // Each tick starts a distance calculation for the ride; every reported value is shown and
        // passed to addDistance.
        locationService.calculateDistance(rideId) {
            view.showDistance(it)
            tripService.addDistance(it)
        }
    }

    private fun showTripInfo(r: Ride2) {
        // Shows the price breakdown and the pricing time unit; the battery is shown through
        // showTripPrice.
        view.showPrice(r.buildPriceBreakdown())
        view.showTimeUnit(r.pricing)
    }

    private fun showTripPrice(r: Ride2) {
        view.showBatteryInfo(r.batteryInfo)
    }

    fun refreshView() = view.showRideCancelledAlert()

    fun showVitalsDialog() {
        // A stored popup message, if any, becomes an alert at high priority.
        rideStatusProvider.loadPopupMessage()?.let {
            showFragment(
                TripAlertConfiguration.FACTORY.fromPopupMessage(it),
                FragmentPriority.high
            )
        }
    }

    fun clearTripCache() = tripService.clearTrip()
    fun resetRideStatus() = rideStatusProvider.clearPopupMessage()

    fun onTripResumed() {
        // Nothing is shown when there is no current trip.
        tripService.currentTrip?.let {
            showDelayedNotice(it)
            showBatteryStatus(it)
            showVehicleStatus(it)
        }
    }

    private fun showVehicleStatus(it: Ride2) {
        view.updateSupportButton(it.vehicleType)
    }

    private fun showDelayedNotice(ride: Ride2) {
        // Vehicle types with an unlock button get it enabled after a type-specific delay.
        // showBatteryStatus handles the opposite case, so exactly one of the two acts per trip.
        if (!ride.vehicleType.shouldShowUnlockButton()) return
        val delay = ride.vehicleType.unlockButtonAppearDelay(ride)

        // Clearing first keeps a single pending notice when the trip is resumed repeatedly.
        noticeHandler.removeCallbacksAndMessages(null)
        noticeHandler.postDelayed({
            view.setLockButtonEnabled(true)
            view.showPadding(ride.vehicleType.mapPadding)
        }, delay)
    }

    private fun showBatteryStatus(ride: Ride2) {
        if (ride.vehicleType.shouldShowUnlockButton()) return
        view.setHowToLockVisible(true)
        view.showPadding(ride.vehicleType.mapPadding)
    }

    override fun onLocationSettings(success: Boolean) {}

    /**
     * A valid result means a mocked location was detected: the trip is not ended and the user sees
     * the mocked-location message. Otherwise the current trip is ended.
     */
    override fun onMockResult(valid: Boolean) {
        if (valid) {
            showVehicleType()
            view.showMessage(view.getString(R.string.alert_error_mocked_location))
        } else {
            tripService.currentTrip?.run {
                endTrip(this)
            }
        }
    }

    private fun buildEndTripRequest(trip: Ride2): Single<EndTripRequest> {
        // Wraps the timeout-guarded parameter request with logging on subscribe, success and
        // error.
        return getRequestParametersWithTimeout(trip)
            .doOnSubscribe(OnSubscribeLogger::logRequestStart)
            .doOnSuccess(RequestParamsLogger::logRequestParams)
            .doOnError(RequestErrorLogger::logRequestError)
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    // Falls back to a request without vitals when none arrives before the timer fires.
    private fun getRequestParametersWithTimeout(offlineTrip: Ride2): Single<EndTripRequest> {
        // The timer emits once after LOCK_TIMEOUT_TIME, which is 10 seconds.
        val timeout = Observable.timer(LOCK_TIMEOUT_TIME, TimeUnit.SECONDS).retry(1)
        val single = getRequestParameters(offlineTrip)
        // If no request has arrived within 10 seconds, takeUntil completes the stream and first()
        // falls back to a request built from the last position without vitals. An error
        // resubscribes once.
        return single.toObservable()
            .takeUntil(timeout)
            .retry(1)
            .first(locationService.lastPosition?.toEndTripRequest(offlineTrip))
    }

    private fun getRequestParameters(trip: Ride2): Single<EndTripRequest> {
        // Only GRIN_SCOOTER_V1 and GROW_IOT_V1 credentials read vitals over Bluetooth; any other
        // case builds the request from position alone.
        return Single.create { emitter ->
            val isConnected = trip.bluetoothCredential?.protocol == DeviceModel.GRIN_SCOOTER_V1 ||
                trip.bluetoothCredential?.protocol == DeviceModel.GROW_IOT_V1
            if (trip.bluetoothCredential != null && isConnected) {
                // pairLock gets a limit of 10. Success adds the vitals to the request, and failure
                // falls back to a request without them.
                vitalsHandler.pairLock(
                    trip.bluetoothCredential!!,
                    10L,
                    { connectedVitals: Any? ->
                        locationService.lastPosition?.let {
                            emitter.onSuccess(it.toEndTripRequest(trip, connectedVitals as VehicleParameters2?))
                        }
                    },
                    {
                        locationService.lastPosition?.let {
                            emitter.onSuccess(it.toEndTripRequest(trip))
                        }
                    },
                )
            } else {
                locationService.lastPosition?.let {
                    emitter.onSuccess(it.toEndTripRequest(trip))
                }
            }
        }
    }

    private fun sendBluetoothLockCommand(trip: Ride2): Completable {
        return Completable.create { emitter ->
            trip.bluetoothCredential?.let {
                vitalsHandler.connect(
                    it,
                    LOCK_TIMEOUT_TIME
                ) { success: Any? ->
                    Log.d("READ_VITALS_AND_LOCK", "Lock success: $success")
                    // Only a literal true completes. False, null or any other value errors, which
                    // triggers the single retry.
                    if (success == true) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(Throwable("Lock command error"))
                    }
                }
            } ?: emitter.onComplete()
        }
    }

    fun refreshVitals() {
        tripService.currentTrip?.bluetoothCredential?.let {
            // Passes the credential, LOCK_TIMEOUT_TIME, 0 and a callback that ignores the result.
            vitalsHandler.connectWithRetry(it, LOCK_TIMEOUT_TIME, 0, IgnoreBooleanCallback)
        }
    }

    companion object {
        /**
         * Seconds before the vehicle query starts and the loading label appears.
         */
        private const val QUERY_DELAY = 1L
        /**
         * Extra lock attempts after the first one, so up to two in total.
         */
        private const val LOCK_RETRY = 1L
        /**
         * Used with TimeUnit.SECONDS for the request timeout, and also passed to connect and
         * connectWithRetry.
         */
        private const val LOCK_TIMEOUT_TIME: Long = 10
    }
}
