package br.com.caldador.ui.presenters

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.support.v4.app.ActivityCompat
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import android.view.View
import android.widget.TextView

import br.com.caldador.R
import br.com.caldador.application.extensions.rx.delaySubscriptionWithCallback
import br.com.caldador.model.AccuracyPosition
import br.com.caldador.model.Exceptions.FinishTripException
import br.com.caldador.model.OfflineTrip
import br.com.caldador.model.layerType
import br.com.caldador.model.mapPadding
import br.com.caldador.model.shouldShowUnlockButton
import br.com.caldador.model.unlockButtonAppearDelay
import br.com.caldador.repository.BluetoothConnectionRepository
import br.com.caldador.repository.FinishTripRepositoryFactory
import br.com.caldador.repository.FinishTripRepositoryType
import br.com.caldador.repository.MapConfigurationRepository
import br.com.caldador.repository.PopupMessageRepository
import br.com.caldador.repository.RunningTripRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.PositionsService
import br.com.caldador.service.TripsService
import br.com.caldador.service.VehicleService
import br.com.caldador.service.WebviewService
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.service.tasks.LocationServiceTask
import br.com.caldador.ui.activities.RunningActivity
import br.com.caldador.ui.activities.showNoBluetoothAlert
import br.com.caldador.ui.activities.showNoLocationAlert
import br.com.caldador.ui.activities.webview.LocationURLTransformer
import br.com.caldador.ui.activities.webview.ManualTripEndURLTransformer
import br.com.caldador.ui.activities.webview.URLRequestTransformer
import br.com.caldador.ui.activities.webview.VehicleTypeURLTransformer
import br.com.caldador.ui.adapters.map.MainMapComponent
import br.com.caldador.ui.adapters.map.MapContext
import br.com.caldador.ui.adapters.map.YellowMarker
import br.com.caldador.ui.fragment.DialogPriority
import br.com.caldador.ui.fragment.TripAlertButtonType
import br.com.caldador.ui.fragment.TripAlertConfiguration
import br.com.caldador.ui.fragment.TripAlertFragment
import br.com.caldador.ui.fragment.TripAlertFragmentCallback

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.selrabex.models.poi.PointOfInterest
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.prechat.ZopimChatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RunningTripPresenter(val view: RunningActivity) : OnMapReadyCallback {

    private var tripAlertDialog: TripAlertFragment? = null

    private var mainMapComponent: MainMapComponent? = null

    private val locationProvider = LocationServiceTask(view)

    private val offlineTripService = OfflineTripService(view)
    private val positionsService = PositionsService(view)
    private val webviewService = WebviewService(view)
    private val tripService = TripsService(view)
    private var vehicleService = VehicleService(view)
    private val sessionRepository = SessionRepository(view)

    private val localBroadcastManager = LocalBroadcastManager.getInstance(view.applicationContext)

    private val mapConfigurationRepository = MapConfigurationRepository(view)
    private val popupMessageRepository = PopupMessageRepository(view)
    private val runningTripRepository = RunningTripRepository(view)
    private val finishTripRepository: FinishTripRepositoryType = FinishTripRepositoryFactory.build(view, tripService)
    private val bluetoothConnectionRepository = BluetoothConnectionRepository(view)

    private val disposeBag = CompositeDisposable()
    private var vehiclesAroundDisposable: Disposable? = null
    private var finishTripDisposable: Disposable? = null

    private val manualButtonHandler = Handler(Looper.getMainLooper())

    private var isPaused = false

    override fun onMapReady(map: GoogleMap) {
        view.googleMap = map

        if (mainMapComponent == null) {
            mainMapComponent = MainMapComponent(view, map)

            mainMapComponent?.applyFilter(MapContext.trip)
            offlineTripService.currentTrip()?.let {
                mainMapComponent?.applyPoiFilter(it.vehicleType.layerType)
            }

            loadMapComponents()
        }
    }

    fun addPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        if (pointsOfInterest.isEmpty().not()) {
            mainMapComponent?.addPointsOfInterest(pointsOfInterest)
        }
    }

    private fun loadMapComponents() {
        mapConfigurationRepository.mapComponents()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    mainMapComponent?.loadMap(list)
                },
                { e ->
                    Log.e("RunningTripPresenter", "Error trying to load map components")
                }
            ).addTo(disposeBag)
    }

    fun yellowMarker(from: Marker): YellowMarker? = mainMapComponent?.markerFrom(from)

    fun onMarkerTapped(marker: Marker?) {
        if (marker == null) {
            return
        }

        val yellowMarker = mainMapComponent?.markerFrom(marker) ?: return
        yellowMarker.logAction(view, MapContext.trip)
        vehiclesAroundDisposable?.dispose()
        vehiclesAroundDisposable = null
    }

    fun onMapIdle(map: GoogleMap) {
        mainMapComponent?.onCameraIdle()
        startFindingVehiclesNearby(map, 1)
    }

    fun onBackgroundPolygonTapped(latLng: LatLng, map: GoogleMap) {
        mainMapComponent?.showOutOfAreaMarker(latLng, sessionRepository.messages, map)
    }

    fun onPolygonTapped() {
        mainMapComponent?.hideOutOfAreaMarker()
    }

    private fun startFindingVehiclesNearby(map: GoogleMap, initialDelay: Long) {
        vehiclesAroundDisposable?.dispose()

        vehiclesAroundDisposable = vehicleService.vehiclesAround(map.projection.visibleRegion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delaySubscriptionWithCallback(initialDelay, TimeUnit.SECONDS) {
                view.findViewById<TextView>(R.id.lookingForVehiclesTextView).visibility = View.VISIBLE
            }
            .doFinally {
                view.findViewById<TextView>(R.id.lookingForVehiclesTextView).visibility = View.GONE
            }
            .subscribe(
                { vehicleList: VehicleList ->
                    handleVehiclesNearbyResponse(vehicleList)
                },
                { }
            )
    }

    private fun handleVehiclesNearbyResponse(vehicleList: VehicleList) {
        mainMapComponent?.add(vehicleList)
    }

    fun onCreate(duration: Long) {
        setupChronometer(duration)
        bluetoothConnectionRepository.clear()
    }

    fun onDestroy() {
        runningTripRepository.cancelTasks()
        disposeBag.dispose()
        vehiclesAroundDisposable?.dispose()
        finishTripDisposable?.dispose()
        manualButtonHandler.removeCallbacksAndMessages(null)

        bluetoothConnectionRepository.clear()
    }

    fun onPause() {
        isPaused = true
    }

    fun onResume() {
        isPaused = false
        if (finishTripDisposable == null || finishTripDisposable?.isDisposed == true) {
            resetFinishTripState()
        }
    }

    private fun resetFinishTripState() {
        offlineTripService.currentTrip()?.let {
            view.endFinalizingScooterTrip(it.vehicleType)
        }
    }

    private fun setupChronometer(startTime: Long) {
        view.updateChronometer(startTime)

        var currentDuration = startTime

        runningTripRepository.getTripUpdates(
            TRIP_FETCH_DELAY,
            TRIP_FETCH_PERIOD,
            { trip ->
                currentDuration += 1

                updateTimer(trip, currentDuration)
                updatePrice(trip)
                updatePosition(trip.id)
            }
        )

        runningTripRepository.getAlertUpdates { (configuration) ->
            configuration?.let {
                showTripAlertDialog(configuration, DialogPriority.low)
            } ?: kotlin.run { dismissTripAlertDialog() }
        }
    }

    fun goToMyCurrentLocation() {
        if (locationProvider.canAccessMyLocation()) {
            view.setMyLocationEnabled()

            locationProvider.requestCurrentPosition { accuracyPosition: AccuracyPosition ->
                view.markInPosition(accuracyPosition.coordinate)
            }
        } else {
            askForLocationPermissions()
        }
    }

    fun gpsButtonTapped() {
        if (locationProvider.canAccessMyLocation()) {
            locationProvider.requestCurrentPosition { accuracyPosition: AccuracyPosition ->
                view.animateTo(accuracyPosition.coordinate)
            }
        }
    }

    fun helpCenterButtonTapped() {
        offlineTripService.currentTrip()?.let {
            openHelpCenter(it)
        }
    }

    private fun openChat() {
        val offlineTrip = offlineTripService.currentTrip()
        val config = ZopimChat.SessionConfig().tags("Grin", offlineTrip?.vehicleType.toString())

        ZopimChatApi.start(view)
        ZopimChatActivity.startActivity(view, config)
    }

    private fun updateTimer(offlineTrip: OfflineTrip, currentDuration: Long) {
        val durationToDisplay = Math.max(offlineTrip.duration, currentDuration)
        view.updateChronometer(durationToDisplay)
        offlineTripService.updateDuration(durationToDisplay)
    }

    fun tryRequestScooterTripValidation() {
        if (!isBluetoothEnabled()) {
            view.enableBluetooth()
            return
        }

        val offlineTrip = offlineTripService.currentTrip() ?: return

        if (!isBluetoothEnabled()) {
            startNoBluetoothFlow()
            return
        }

        if (!isLocationEnabled()) {
            startNoLocationFlow()
            return
        }

        requestScooterTripValidation(offlineTrip)
    }

    private fun requestScooterTripValidation(offlineTrip: OfflineTrip) {
        view.startFinalizingScooterTrip()
        val intent = Intent("FINISH_SCOOTER_TRIP")
        localBroadcastManager.sendBroadcast(intent)

        finishTripDisposable?.dispose()
        finishTripDisposable = finishTripRepository.finishScooterTripAndWait(offlineTrip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                localBroadcastManager.sendBroadcast(intent)
                resetFinishTripState()
            }
            .subscribe({
                handleScooterFinishTripTimeout()
            }, { throwable ->
                handleScooterFinishTripError(throwable)
            })
    }

    private fun handleScooterFinishTripTimeout() {
    }

    private fun handleScooterFinishTripError(throwable: Throwable) {
        if (throwable is CompositeException) {
            throwable.exceptions
                .filterIsInstance<FinishTripException>()
                .firstOrNull()
                ?.let {
                    showTripAlertDialog(it.tripAlertConfig, DialogPriority.maximum)
                }
                ?: view.showAlert(R.string.running_scooter_finish_trip_timeout_title, R.string.running_scooter_finish_trip_timeout_message)
        } else {
            view.showAlert(R.string.running_scooter_finish_trip_timeout_title, R.string.running_scooter_finish_trip_timeout_message)
        }
    }

    private fun dismissTripAlertDialog() {
        tripAlertDialog?.takeIf { dialog -> dialog.priority == DialogPriority.low }?.let {
            it.dialog?.dismiss()
            tripAlertDialog = null
        }
    }

    private fun showTripAlertDialog(configuration: TripAlertConfiguration, priority: DialogPriority) {
        if (isPaused) {
            return
        }

        if (tripAlertDialog != null && tripAlertDialog!!.priority >= priority) {
            return
        }

        if (tripAlertDialog != null && tripAlertDialog!!.priority < priority) {
            tripAlertDialog?.dialog?.dismiss()
            tripAlertDialog = null
        }

        val alertFragment = TripAlertFragment.with(configuration, priority)

        tripAlertDialog = alertFragment

        alertFragment.setCallback(object : TripAlertFragmentCallback {

            override fun onCloseButtonTapped(fragment: TripAlertFragment) {
                fragment.dialog.dismiss()
                tripAlertDialog = null
            }

            override fun onActionButtonTapped(fragment: TripAlertFragment) {
                fragment.dialog.dismiss()
                tripAlertDialog = null

                when (configuration.buttonType) {
                    TripAlertButtonType.CHAT_ZENDESK -> openChat()
                    TripAlertButtonType.WEBVIEWS -> webviewService.open(configuration.buttonUrl)
                    TripAlertButtonType.CAMERA -> alertFragment.dismiss()
                    TripAlertButtonType.END_TRIP -> alertFragment.dismiss()
                    TripAlertButtonType.UNDERSTOOD -> alertFragment.dismiss()
                    else -> {}
                }
            }
        })

        view.supportFragmentManager
            .run {
                view.runOnUiThread {
                    alertFragment.showNow(this, "RunningTripPresenter")
                }
            }
    }

    private fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = BluetoothAdapter.getDefaultAdapter()
        return bluetoothManager.isEnabled
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = view.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        val isLastPositionExists = positionsService.getLastKnownLocation() != null
        return isLocationEnabled && isLastPositionExists
    }

    private fun startNoBluetoothFlow() {
        resetFinishTripState()
        view.showNoBluetoothAlert()
    }

    private fun startNoLocationFlow() {
        resetFinishTripState()
        view.showNoLocationAlert()
    }

    private fun openHelpCenter(offlineTrip: OfflineTrip) {
        val url = offlineTrip.helpCenterUrl

        val transformers = arrayListOf<URLRequestTransformer>(
            ManualTripEndURLTransformer(offlineTrip.id),
            VehicleTypeURLTransformer(offlineTrip.vehicleType),
            LocationURLTransformer(locationProvider.getLastKnownLocation())
        )
        webviewService.open(url, R.string.navigation_help_center, transformers)
    }

    private fun askForLocationPermissions() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // 9002 is the request code for the fine location permission
        ActivityCompat.requestPermissions(view, permissions, 9002)
    }

    private fun updatePosition(tripId: String) {
        positionsService.getDistance(tripId) { distance: Double ->
            view.updateDistance(distance)
            offlineTripService.updateDistance(distance)
        }
    }

    private fun updatePrice(offlineTrip: OfflineTrip) {
        view.updatePrice(offlineTrip.currentPrice)
        view.updatePriceExplanation(offlineTrip.pricing)
    }

    fun clearCurrentTrip() = offlineTripService.clear()

    fun updatePopupMessage() {
        popupMessageRepository.getMessage()?.let {
            showTripAlertDialog(TripAlertConfiguration.with(it), DialogPriority.high)
        }
    }

    fun updateControlButtons() {
        offlineTripService.currentTrip()?.let {
            showManualLockButtonIfNeeded(it)
            updateSupportButton(it)
        }
    }

    private fun updateSupportButton(offlineTrip: OfflineTrip) = view.updateSupportButtonIcon(offlineTrip.vehicleType)

    private fun showManualLockButtonIfNeeded(offlineTrip: OfflineTrip) {
        if (offlineTrip.vehicleType.shouldShowUnlockButton.not()) {
            return
        }

        val delay = unlockButtonAppearDelay(offlineTrip.vehicleType, offlineTrip)

        manualButtonHandler.removeCallbacksAndMessages(null)
        manualButtonHandler.postDelayed({
            view.setManualButtonEnabled(true)
            view.updateMapPadding(offlineTrip.vehicleType.mapPadding)
        }, delay)
    }

    fun clearPopupMessage() {
        popupMessageRepository.clear()
    }

    companion object {
        private const val TRIP_FETCH_DELAY : Long = 0
        private const val TRIP_FETCH_PERIOD : Long = 1_000
    }

}
