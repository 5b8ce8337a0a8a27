package br.com.caldador.ui.presenters

import android.Manifest
import android.content.Intent
import android.support.v4.app.ActivityCompat
import android.util.Log
import android.view.View
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.application.extensions.rx.delaySubscriptionWithCallback
import br.com.caldador.application.extensions.schedule
import br.com.caldador.model.MenuItemType
import br.com.caldador.model.OfflineTrip
import br.com.caldador.repository.MapConfigurationRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.TripsService
import br.com.caldador.service.UsersService
import br.com.caldador.service.VehicleService
import br.com.caldador.service.WalletService
import br.com.caldador.service.WebviewService
import br.com.caldador.service.WhitelistConfig
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.listeners.OnTripFoundCallback
import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.MessageType
import br.com.caldador.service.api.responses.TripResponse
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.service.bluetooth.SmartLockManager
import br.com.caldador.service.tasks.LocationServiceTask
import br.com.caldador.ui.MarkerDetailsComponent
import br.com.caldador.ui.MarkerDetailsConfiguration
import br.com.caldador.ui.MenuItemConfiguration
import br.com.caldador.ui.activities.CouponsActivity
import br.com.caldador.ui.activities.MapActivity
import br.com.caldador.ui.activities.ReceiptsHistoryActivity
import br.com.caldador.ui.activities.webview.AsyncURLRequestTransformer
import br.com.caldador.ui.activities.webview.CybersourceURLRequestTransformer
import br.com.caldador.ui.activities.webview.LocationURLTransformer
import br.com.caldador.ui.activities.webview.URLRequestTransformer
import br.com.caldador.ui.adapters.map.MainMapComponent
import br.com.caldador.ui.adapters.map.MapContext
import br.com.caldador.ui.adapters.map.MapVehicleLayer
import br.com.caldador.ui.fragment.HomeActionsConfiguration
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.selrabex.android.data.security.CybersourceRepository
import com.selrabex.models.poi.PointOfInterest
import com.selrabex.models.receipt.PostAction
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.prechat.ZopimChatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.concurrent.TimeUnit
import yellow.libraries.bluetooth.api.BluetoothStatus
import zendesk.support.request.RequestUiConfig

class GoogleMapPresenter(val view: MapActivity) : OnMapReadyCallback {

    private val locationProvider: LocationServiceTask =
            LocationServiceTask(view)

    private val userService: UsersService =
            UsersService(view)

    private val walletService: WalletService =
            WalletService(view)

    private val webviewService: WebviewService =
            WebviewService(view)

    private val offlineTripService: OfflineTripService =
            OfflineTripService(view)

    private val tripsService: TripsService =
            TripsService(view)

    private var bikeService: VehicleService =
            VehicleService(view)

    private var mainMapComponent: MainMapComponent? = null

    private var selectedLayer: MapVehicleLayer? = null

    private val disposeBag: CompositeDisposable =
            CompositeDisposable()

    private var vehiclesAroundDisposable: Disposable? = null

    private var markerDetailsDisposable: Disposable? = null

    private val mapConfigurationRepository: MapConfigurationRepository =
            MapConfigurationRepository(view)

    private val sessionRepository: SessionRepository =
            SessionRepository(view)

    internal val smartLockManager: SmartLockManager = SmartLockManager[view.applicationContext]

    private val analytics: Analytics =
            Analytics(view)

    private val cybersourceRepository: CybersourceRepository =
            CybersourceRepository(view)

    private var statusTimer: Timer? = null

    val whitelistConfiguration = WhitelistConfig(view)

    init {
        analytics.logEyeball()
        startCheckingLockStatusWithTimeout()
    }

    fun onViewResume() {
        startCheckingTripStatus()
        smartLockManager.startBluetoothScanning()
    }

    fun onScanFlowStart() {
        this.clearBlueoothService()
    }

    private fun clearBlueoothService() {
        this.statusTimer?.cancel()
        this.statusTimer = null
        this.smartLockManager.stopBluetoothScanning()
        this.smartLockManager.disconnect()
    }

    fun onViewDestroy() {
        this.vehiclesAroundDisposable?.dispose()
        this.markerDetailsDisposable?.dispose()
        this.disposeBag.dispose()
        this.clearBlueoothService()
    }


    // ---------------------------------------------------------------
    // Bluetooth connection / lock opening section
    // ---------------------------------------------------------------

    private fun startCheckingLockStatusWithTimeout() {
        val currentTrip = this.offlineTripService.currentTrip()

        if(currentTrip != null && currentTrip.isCreated()) {
            this.connectBluetoothAndCheckStatus(currentTrip)
        }
    }

    private fun connectBluetoothAndCheckStatus(offlineTrip: OfflineTrip) {
        val credentials = offlineTrip.bluetoothCredentials

        if(credentials != null) {
            smartLockManager.connect(credentials, offlineTrip.qrCodeLabel) { connected ->
                if(connected) {
                    smartLockManager.getStatus(credentials, offlineTrip.qrCodeLabel) { status ->
                        when(status) {
                            BluetoothStatus.ENABLED, BluetoothStatus.UNLOCKED -> {
                                this.onLockOpened(offlineTrip)
                            }
                            BluetoothStatus.LOCKED, BluetoothStatus.UNABLE -> {
                                this.onLockClosed(offlineTrip)
                            }
                            else -> {}
                        }
                    }
                } else {
                    this.onConnectionTimeout(offlineTrip)
                }
            }
        }
    }

    // ---------------------------------------------------------------
    // Callbacks that make the Map work
    // ---------------------------------------------------------------

    override fun onMapReady(map: GoogleMap?) {
        if(this.locationProvider.canAccessMyLocation()) {
            map?.let {
                view.setGoogleMap(map)

                if (mainMapComponent == null) {
                    mainMapComponent = MainMapComponent(view, map)
                    loadMapConfiguration()
                }
            }
        } else {
            askForLocationPermissions()
            return
        }
        goToMyCurrentLocation()
    }

    private fun goToMyCurrentLocation() {
        if(locationProvider.canAccessMyLocation()) {
            locationProvider.requestCurrentPosition({ location ->
                this.putLoggedUserOnPosition(location.coordinate)
            })
        } else {
            askForLocationPermissions()
        }
    }

    private fun putLoggedUserOnPosition(position: LatLng) {
        this.userService.loggedUser()?.let {
            this.view.putPinOnPosition(position)
        }
    }

    private fun askForLocationPermissions() {
        // 9002 is the request code for the location permission
        ActivityCompat.requestPermissions(view, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                9002)
    }

    fun openWebView(configuration: MenuItemConfiguration) {
        this.webviewService.open(configuration.item.content.url, configuration.item.content.label)
    }

    fun openWebView(resourceId: Int, url: String) {
        this.webviewService.open(url, resourceId)
    }

    fun openWebView(url: String?, title: String = "", asyncRequestTransformers: ArrayList<AsyncURLRequestTransformer> = arrayListOf()) {
        this.webviewService.open(url, title, arrayListOf(), asyncRequestTransformers)
    }

    fun getMessage(messageType: MessageType): Message? {
        return this.sessionRepository.getMessage(messageType)
    }

    fun helpCenterButtonTapped() {
        val helpCenterTransformers = arrayListOf<URLRequestTransformer>(LocationURLTransformer(locationProvider.lastKnownLocation))
        webviewService.open(sessionRepository.helpCenterUrl(), R.string.navigation_help_center, helpCenterTransformers)

        analytics.logReportProblem()
    }

    fun loadMenu(): MutableList<MenuItemConfiguration> {
        return this.sessionRepository.menuItems.map { MenuItemConfiguration.from(it) }.toMutableList()
    }

    // ---------------------------------------------------------------
    // Flow over pins and polygons on map
    // ---------------------------------------------------------------

    fun onMapIdle(map: GoogleMap) {
        this.mainMapComponent?.onCameraIdle()
        if(this.mainMapComponent != null) {
            startFindingVehiclesNearby(map, 1)
        }
    }

    private fun startFindingVehiclesNearby(map: GoogleMap, delay: Long) {
        this.markerDetailsDisposable?.dispose()
        this.vehiclesAroundDisposable?.dispose()
        this.vehiclesAroundDisposable = bikeService.vehiclesAround(map.projection.visibleRegion)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscriptionWithCallback(delay, TimeUnit.SECONDS) {
                    view.findViewById<TextView>(R.id.lookingForVehiclesTextView).visibility = View.VISIBLE
                }
                .doFinally { view.findViewById<TextView>(R.id.lookingForVehiclesTextView).visibility = View.GONE }
                .subscribe({ vehicleList ->
                    handleVehiclesNearbyResponse(vehicleList)
                }, {
                    // errors are ignored
                })
    }

    private fun handleVehiclesNearbyResponse(vehicleList: VehicleList) {
        this.mainMapComponent?.add(vehicleList)

        this.view.onVehiclesLoaded(vehicleList)
    }

    fun onBackgroundPolygonTapped(latLng: LatLng, map:GoogleMap) {
        this.mainMapComponent?.showOutOfAreaMarker(latLng, sessionRepository.getMessages(), map)
    }

    fun onPolygonTapped() {
        this.mainMapComponent?.hideOutOfAreaMarker()
    }

    fun addPointsOfInterest(pointsOfInterest: List<PointOfInterest>) {
        this.mainMapComponent?.addPointsOfInterest(pointsOfInterest)
    }

    fun onMarkerTapped(marker: Marker) {
        this.mainMapComponent?.markerFrom(marker)?.let {
            it.logAction(view, MapContext.main)

            view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).render(MarkerDetailsConfiguration.empty())
            view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).show()
            this.mainMapComponent?.hideOutOfAreaMarker()
            this.vehiclesAroundDisposable?.dispose()
            this.markerDetailsDisposable?.dispose()
            this.markerDetailsDisposable = this.bikeService.markerDetails(it)
                    .subscribeOn(Schedulers.io())
                    .delay(250, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(3)
                    .subscribe({ configuration ->
                        handleMarkerDetailsResponse(configuration)
                    }, {error ->
                        handleMarkerDetailFetchError(error)
                    })
        }
    }

    fun onCameraStartMove() {
        this.markerDetailsDisposable?.dispose()

        view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).hide()
    }

    // region Private

    private fun handleMarkerDetailsResponse(details: MarkerDetailsConfiguration) {
        view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).render(details)
        view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).show()
    }

    private fun handleMarkerDetailFetchError(throwable: Throwable) {
        view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).hide()
    }

    // endregion

    fun onMyLocationButtonTapped(map: GoogleMap?) {
        this.goToMyCurrentLocation()
        map?.let {
            startFindingVehiclesNearby(it, 1)
        }
    }

    // ---------------------------------------------------------------
    // Bluetooth connection callback and timeout
    // ---------------------------------------------------------------

    internal fun onLockOpened(currentTrip: OfflineTrip) {
        tripsService.confirmUnlock(currentTrip.id, null)
        view.goToRunningScreen(currentTrip.id)
        offlineTripService.setStatusToRunning()
    }

    internal fun onLockClosed(currentTrip: OfflineTrip) {
        tripsService.bluetoothUnlockTimeout(currentTrip.id)
        offlineTripService.clear()
    }

    internal fun onConnectionTimeout(currentTrip: OfflineTrip) {
        tripsService.bluetoothUnlockTimeout(currentTrip.id)
        offlineTripService.clear()
    }

    private fun startCheckingTripStatus() {
        offlineTripService.currentTrip()?.let {
            sessionRepository.timeConfiguration?.fetchTripTimeInSeconds?.let { seconds ->
                if (it.isCreated() && this.statusTimer == null) {
                    this.statusTimer = Timer()
                    this.statusTimer?.schedule({
                        this.checkServerTripStatus()
                    }, 0, seconds * 1000)
                }
            }
        }
    }

    private fun checkServerTripStatus() {
        val currentTrip = offlineTripService.currentTrip()
        currentTrip?.let {
            this.tripsService.findTripById(it.id, object : OnTripFoundCallback {
                override fun success(trip: TripResponse, retryPeriod: Long) {
                    if (currentTrip.status == OfflineTrip.Status.RUNNING) {
                        statusTimer?.cancel()
                        statusTimer = null
                        return
                    }

                    if (trip.isRunning()) {
                        offlineTripService.sync(trip)
                        view.goToRunningScreen(trip.id)
                    }

                    if (trip.isEndedOrCanceled()) {
                        if (trip.id == offlineTripService.currentTrip()?.id) {
                            offlineTripService.clear()
                            statusTimer?.cancel()
                            statusTimer = null
                        }
                    }
                }

                override fun failure() {
                }
            })
        }
    }

    // ---------------------------------------------------------------
    // Map configuration that come from the server
    // ---------------------------------------------------------------

    private fun loadMapConfiguration() {
        this.mapConfigurationRepository
                .mapComponents()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mapComponents ->
                    this.mainMapComponent?.loadMap(mapComponents)
                }, {
                    Log.e("GoogleMapPresenter", "Error trying to load map components")
                }).addTo(disposeBag)
    }

    // ---------------------------------------------------------------
    // Post action
    // ---------------------------------------------------------------

    fun openPostAction(postAction: PostAction) {
        this.openWebView(postAction.webviewUrl, postAction.title)
    }

    // ---------------------------------------------------------------
    // Filters and home actions
    // ---------------------------------------------------------------

    fun onHomeActionsConfigurationChanged(configuration: HomeActionsConfiguration) {
        if (this.selectedLayer == null || this.selectedLayer != configuration.selectedLayer) {
            this.mainMapComponent?.applyFilter(configuration.selectedLayer)
            this.mainMapComponent?.render()

            this.selectedLayer = configuration.selectedLayer
        }

        this.mainMapComponent?.hideOutOfAreaMarker()
        this.markerDetailsDisposable?.dispose()
        this.view.findViewById<MarkerDetailsComponent>(R.id.markerDetailsComponent).hide()
    }

    // ---------------------------------------------------------------
    // MenuItem rules and flow
    // ---------------------------------------------------------------

    fun onNavigationDrawerItemSelected(configuration: MenuItemConfiguration) {
        when(configuration.item.type) {
            MenuItemType.LOGOUT -> {
                this.startLogoutFlow()
            }
            MenuItemType.FAQ -> {
                this.startFaqFlow()
            }
            MenuItemType.WALLET -> {
                this.startWalletFlow(configuration)
            }
            MenuItemType.TRIP_HISTORY -> {
                this.startTripHistoryFlow(configuration)
            }
            MenuItemType.CHAT -> {
                this.startChatFlow()
            }
            MenuItemType.WEBVIEW -> {
                configuration.item.content.url?.let {
                    if(it.contains("coupons")) {
                        startCouponsFlow(configuration)
                    } else {
                        this.openWebView(configuration)
                    }
                }
            }
            else -> {
                this.openWebView(configuration)
            }
        }
    }

    private fun startLogoutFlow() {
        this.view.performLogout()
    }

    private fun startFaqFlow() {
        val engineeringConfig = RequestUiConfig.Builder().withTags("Grin").config()
        zendesk.support.guide.HelpCenterActivity.builder().withContactUsButtonVisible(true).show(view, engineeringConfig)
    }

    private fun startTripHistoryFlow(menuItemConfiguration: MenuItemConfiguration) {
        val intent = Intent(view, ReceiptsHistoryActivity::class.java)
        intent.putExtra("KEY_TITLE", menuItemConfiguration.item.content.label)
        view.startActivity(intent)
    }

    private fun startChatFlow() {
        val chatConfiguration = ZopimChat.SessionConfig().tags("Grin")

        ZopimChatApi.start(view)
        ZopimChatActivity.startActivity(view, chatConfiguration)
    }

    private fun startWalletFlow(menuItemConfiguration: MenuItemConfiguration) {
        analytics.logWalletMenuOptionSelected()
        val walletViewUrl = this.sessionRepository.walletViewUrl()

        val transformers = arrayListOf<AsyncURLRequestTransformer>(CybersourceURLRequestTransformer(this.cybersourceRepository))

        this.openWebView(walletViewUrl, menuItemConfiguration.item.content.label, transformers)
    }

    fun startWalletFlow() {
        var walletViewUrl = this.sessionRepository.walletViewUrl()
        var transformers = arrayListOf<AsyncURLRequestTransformer>(CybersourceURLRequestTransformer(this.cybersourceRepository))

        this.openWebView(walletViewUrl, view.getString(R.string.navigation_my_wallet), transformers)
    }

    private fun startCouponsFlow(menuItemConfiguration: MenuItemConfiguration) {
        val intent = Intent(view, CouponsActivity::class.java)
        intent.putExtra("KEY_TITLE", menuItemConfiguration.item.content.label)
        view.startActivity(intent)
    }

    fun startCouponsFlowWithCode(promoCode: String) {
        val intent = Intent(view, CouponsActivity::class.java)
        intent.putExtra("KEY_TITLE", view.getString(R.string.navigation_promotions))
        intent.putExtra("KEY_CODE", promoCode)
        view.startActivity(intent)
    }
}
