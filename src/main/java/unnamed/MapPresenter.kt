/*
 * Drives the map screen. At construction it reads the stored trip and, for a created trip, asks
 * the lock layer for its status to either resume the ride or clear it. The first onMapReady with
 * permission and a map builds the overlay manager once and subscribes to map configuration.
 * Vehicle loads for the visible region and marker-detail loads each keep one live subscription, so
 * a newer request cancels the older. Loaded vehicles go to the overlay, to the view and then to
 * the filter configuration. onResume starts the lock scan, and onDestroy also disposes every
 * subscription.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import br.com.caldador.R
import br.com.caldador.application.extensions.rx.delaySubscriptionWithCallback
import br.com.caldador.service.JsonFetcher
import br.com.caldador.service.MapService
import br.com.caldador.service.OfflineTripManager
import br.com.caldador.service.StatusFetcher
import br.com.caldador.service.TripPositionTracker
import br.com.caldador.service.UserSession
import br.com.caldador.service.WebViewLauncher
import br.com.caldador.ui.MarkerDetailsComponent
import br.com.caldador.ui.activities.CouponsActivity
import br.com.caldador.ui.fragment.VehicleFilterState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.selrabex.home.map.MapFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

class MapPresenter(
    private val view: MapFragment,
    private val userService: UserSession,
    private val webviewService: WebViewLauncher,
    private var bikeService: MapService,
    private val analytics: AnalyticsTracker,
    private val locationProvider: LocationServiceTask,
    geoJsonService: JsonFetcher,
    mapConfigurationService: StatusFetcher
) : OnMapReadyCallback {

    /**
     * Supplies the stored last position that isLocationEnabled requires.
     */
    private val preferencesStorage = TripPositionTracker(view.requireContext())
    /**
     * Holds the current trip, read once by checkLastRide during construction.
     */
    private val sessionStorage = OfflineTripManager(view.requireContext())

    /**
     * Holds only the map configuration subscription. Once onDestroy disposes it, RxJava disposes
     * anything added later right away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until onMapReady runs with permission and a non-null map. Every overlay call uses
     * ?., so calls made before then do nothing.
     */
    private var mapController: MapOverlayManager? = null

    private val mapConfigurationRepository =
        MapRepository(view.requireContext(), geoJsonService, mapConfigurationService)

    /**
     * Last vehicle category pushed to the overlay; applyConfiguration switches layers only when
     * the category differs from this.
     */
    private var vehicleTypeSelection: VehicleLayer? = null

    /**
     * The two subscriptions are tracked separately so that a new region load or marker tap can
     * cancel whichever is still in flight.
     */
    private var bikesSubscription: Disposable? = null
    private var markerSubscription: Disposable? = null

    private val mapDependencies: SmartLockManager =
        SmartLockManager.getInstance(view.requireActivity().applicationContext)

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * mapDependencies; checkLastRide uses mapDependencies, which would otherwise still be null.
     */
    init {
        checkLastRide()
    }

    fun getView(): MapFragment = view
    fun getMapController(): MapOverlayManager? = mapController

    // While the map shows, the scan fills the lock layer's cache of nearby locks; leaving the map
    // (to scan a code) stops it and drops the connection, as does onDestroy.
    fun onPause() {
        releaseTracking()
    }

    fun onResume() {
        mapDependencies.startScan()
    }

    fun onDestroy() {
        bikesSubscription?.dispose()
        markerSubscription?.dispose()
        disposables.dispose()
        releaseTracking()
    }

    private fun releaseTracking(){
        mapDependencies.stopScan()
        mapDependencies.disconnect()
    }

    private fun checkLastRide() {
        val lastRide = sessionStorage.getCurrentTrip()
        when {
            // Only a trip in the created state goes on to the lock check; no trip, or any other
            // state, leaves storage untouched.
            lastRide == null -> return
            lastRide.isCreated() -> showRideLock(lastRide)
            else -> return
        }
    }

    private fun showRideLock(lastRide: Ride2) {
        // A trip without a Bluetooth credential is left stored as is.
        lastRide.bluetoothCredential?.let { mapDependencies.getStatus(it, 30L, { status ->
            when(status){
                // ENABLED or UNLOCKED resumes the ride, and LOCKED or UNABLE clears it. Any other
                // status leaves the trip alone, while the error callback clears it.
                LockState.ENABLED, LockState.UNLOCKED -> onRideLoaded(lastRide)
                LockState.LOCKED, LockState.UNABLE -> clearTripForLock()
                else -> Unit
            }
        }, { clearTripForError() }) }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (locationProvider.hasLocationPermission().not()) {
            requestPermissionsFallback()
        } else {
            googleMap?.let { map ->
                view.onMapReady(map)
                // The guard keeps repeated onMapReady calls from building a second overlay or
                // subscribing to the configuration twice.
                if (mapController == null) {
                    mapController = MapOverlayManager(view.requireContext(), map)
                    subscribeMapConfig()
                }
            }
        }

        // Runs on both branches; with permission granted it centres the camera on the last known
        // location.
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        if (locationProvider.hasLocationPermission()) {
            locationProvider.requestLastLocation {
                // The callback argument is cast to LocationUpdate, so any other type would throw
                // ClassCastException here.
                moveCameraTo(LatLng((it as LocationUpdate).latitude, it.longitude))
            }
        } else {
            requestPermissionsFallback()
        }
    }

    private fun moveCameraTo(latLng: LatLng) {
        // The camera moves only while a user profile is loaded.
        if (userService.profile != null) {
            view.moveToPosition(latLng)
        }
    }

    private fun requestPermissionsFallback() {
        // The result comes back to the activity's onRequestPermissionsResult under the request
        // code given below.
        ActivityCompat.requestPermissions(
            view.requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            9002
        )
    }

    fun isLocationEnabled(): Boolean {
        val lm = view.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val lastPosition = preferencesStorage.getLastPosition()
        // Both conditions are required: GPS on with no stored position still returns false.
        return gpsEnabled && lastPosition != null
    }

    fun openWebPage(
        url: String?, title: String = "",
        requestTransformers: ArrayList<UrlTransformer> = ArrayList(),
        asyncRequestTransformers: ArrayList<RequestCallFactory> = ArrayList()
    ) {
        webviewService.openUrl(url, title, requestTransformers, asyncRequestTransformers, false)
    }

    fun openWalletPage() {
        val title =
            view.getString(R.string.web_view_wallet_title)

        // Tags the wallet page with a source query parameter.
        val queryParams = arrayListOf<UrlTransformer>(
            QueryParameterTransformer(
                "source",
                "base_QR_scan_alert"
            )
        )

        webviewService.openUrl(
            "https://wallet.example/topup",
            title,
            queryParams, ArrayList(), false
        )
    }

    fun openHelpCenter() {
        val requestTransformers = ArrayList<UrlTransformer>()

        // Location parameters are added only when a last location exists, and countryId only when
        // both a session and its countryId exist; otherwise the help page opens without them.
        locationProvider.getLastLocation()?.let { lastPosition ->
            requestTransformers.addAll(
                arrayListOf(
                    QueryParameterTransformer("lat", lastPosition.latitude.toString()),
                    QueryParameterTransformer("lng", lastPosition.longitude.toString()),
                    QueryParameterTransformer("accuracy", lastPosition.accuracy.toString()),
                    QueryParameterTransformer("locationDate", lastPosition.timestamp)
                )
            )
        }

        userService.getSession()?.countryId?.let {
            requestTransformers.add(QueryParameterTransformer("countryId", it))
        }

        webviewService.openUrl(
            "https://help.example/",
            view.getString(R.string.web_view_help_center_title),
            requestTransformers, ArrayList(), false
        )
    }

    fun onMapChanged(map: GoogleMap) {
        // The overlay is cleared first. The reload, with a 1-second delay, runs only if an overlay
        // exists.
        mapController?.clear()
        mapController?.let {
            loadBikesNearby(map, 1L)
        }
    }

    fun onMapRefresh(map: GoogleMap?) {
        // Re-centres the camera (or asks for permission), then reloads vehicles when a map is
        // given.
        requestLocationPermission()
        map?.let { loadBikesNearby(it, 1L) }
    }

    private fun loadBikesNearby(map: GoogleMap, initialDelay: Long) {
        // Both subscriptions are disposed so that neither a stale vehicle list nor marker details
        // can arrive after the region changed.
        markerSubscription?.dispose()
        bikesSubscription?.dispose()

        // The region is captured now; camera moves during the delay do not change what is
        // requested.
        val bounds = map.projection.visibleRegion

        val bikesRequest = bikeService.getVehiclesInRegion(bounds)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())

        // initialDelay is in seconds. The callback shows the "looking for vehicles" text, and
        // view.view? skips it once the fragment's view is gone.
        bikesSubscription = bikesRequest.delaySubscriptionWithCallback(initialDelay,
            TimeUnit.SECONDS, callback = {
                view.view?.findViewById<TextView>(R.id.lookingForVehiclesTextView)
                    ?.visibility =
                    View.VISIBLE
            })
            .doAfterTerminate {
                // doAfterTerminate fires on success or error but not on disposal. A load cancelled
                // by a newer one therefore leaves hiding the text to the newer chain.
                view.view?.findViewById<TextView>(R.id.lookingForVehiclesTextView)
                    ?.visibility =
                    View.GONE
            }
            .subscribe(
                { showVehicles(it) }, { showVehicles(VehicleList.factory.sample()) }
            )


    }

    private fun showVehicles(vehicleList: VehicleList) {
        mapController?.setVehicles(vehicleList)
        view.setVehicleList(vehicleList)
        // The filter state derived from the list is applied last, and applyConfiguration also
        // closes any open marker details.
        applyConfiguration(view.filterMapper.map(vehicleList))
    }

    fun onMapLongPress(latLng: LatLng, map: GoogleMap) {
        mapController?.let { mapController ->
            mapController.showOutOfArea(latLng, map)
        }
    }

    fun hideVehicleLayer() {
        mapController?.hideOutOfArea()
    }

    fun showPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        mapController?.setPointsOfInterest(pointsOfInterest)
    }

    fun onMarkerClick(marker: Marker) {
        // Markers the overlay cannot resolve are ignored. For a known one, a panel bound to an
        // empty configuration opens at once while the real details load.
        mapController?.let { mapController ->
            mapController.findItemForMarker(marker)?.let {
                view.markerDetailsComponent.bind(
                    MarkerDetailsConfiguration.factory.createEmpty(), null, {
                        analytics.logScanStart()

                        view.onLocationPermissionGranted()
                    })
                view.markerDetailsComponent.show()

                mapController.hideOutOfArea()


                // A pending vehicle load is cancelled because its showVehicles would call
                // applyConfiguration and close this panel.
                bikesSubscription?.dispose()
                markerSubscription?.dispose()
                // retry(3) resubscribes the whole upstream, 250 ms delay included, after up to
                // three failures. That makes four attempts at most, and a final error closes the
                // panel.
                markerSubscription = bikeService.getMarkerDetails(it)
                    .subscribeOn(Schedulers.io())
                    .delay(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(3)
                    .subscribe({ marker -> showMarkerDetails(marker) }, { dismissLoading() })
            }
        }
    }

    fun clearSelection() {
        // Disposing first stops a late details result from reopening the panel after it animates
        // out.
        markerSubscription?.dispose()
        view.markerDetailsComponent.animateOut()
    }

    private fun showMarkerDetails(config: MarkerDetailsConfiguration) {
        // Binds the loaded details with the view's selected filter. The action logs a scan start
        // and hands off to the view.
        view.markerDetailsComponent.bind(
            config,
            view.selectedFilter, {
                analytics.logScanStart()

                view.onLocationPermissionGranted()
            })
        view.markerDetailsComponent.show()
    }

    private fun dismissLoading() {
        view.markerDetailsComponent.animateOut()
    }

    private fun onRideLoaded(lastRide: Ride2) {
        // The ride screen opens with the trip id before the stored trip is marked paused.
        view.startRunningActivity(lastRide.id)
        sessionStorage.pauseTrip()
    }

    private fun clearTripForLock() {
        sessionStorage.clearTrip()
    }

    private fun clearTripForError() {
        sessionStorage.clearTrip()
    }

    private fun subscribeMapConfig() {
        // Errors go to ErrorHandler, which only logs; after one error this stream delivers nothing
        // more.
        val mapDataDisposable = mapConfigurationRepository.observeMapData()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapController?.setMapComponents(it) }, ErrorHandler)
        disposables.add(mapDataDisposable)
    }

    fun onPostAction(postAction: PostAction) {
        openWebPage(postAction.webviewUrl, postAction.title)
    }

    fun applyConfiguration(configuration: VehicleFilterState) {
        // The layer switches and points are cleared only when nothing was applied yet or the
        // category changed. For example, Bike followed by Bike skips this, while closing
        // out-of-area and marker details still runs every time.
        if (vehicleTypeSelection == null || vehicleTypeSelection != configuration.vehicleCategory) {
            mapController?.changeLayerType(configuration.vehicleCategory)
            mapController?.clearPoints()

            vehicleTypeSelection = configuration.vehicleCategory
        }
        mapController?.hideOutOfArea()

        markerSubscription?.dispose()
        view.markerDetailsComponent?.animateOut()
    }

    fun openCoupons(promoCode: String) {
        val intent = Intent(view.requireContext(), CouponsActivity::class.java)
        intent.putExtra("KEY_TITLE", view.getString(R.string.page_title_coupons))
        intent.putExtra("KEY_CODE", promoCode)
        view.startActivity(intent)
    }

    companion object
}
