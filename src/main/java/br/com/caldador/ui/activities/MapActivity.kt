package br.com.caldador.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.DrawerLayout
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import br.com.caldador.R
import br.com.caldador.application.extensions.resetFirebaseInstance
import br.com.caldador.application.extensions.setOnMarkerClickAndMovedListener
import br.com.caldador.application.utils.AppFlavor
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.application.utils.YellowMap
import br.com.caldador.model.asJson
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.responses.MessageType
import br.com.caldador.service.api.responses.ScanRequestError
import br.com.caldador.service.api.responses.TripErrorResponse
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.service.api.responses.YellowPayRequestError
import br.com.caldador.service.api.responses.YellowPayResponse
import br.com.caldador.service.bluetooth.SystemStats
import br.com.caldador.ui.MenuItemConfiguration
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity
import br.com.caldador.ui.activities.barcode.BarcodeReaderConfiguration
import br.com.caldador.ui.activities.fragments.NavigationDrawerFragment
import br.com.caldador.ui.fragment.HomeActionsConfiguration
import br.com.caldador.ui.fragment.HomeActionsFragment
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragment
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragmentListener
import br.com.caldador.ui.presenters.GoogleMapPresenter

import com.appboy.Appboy
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.iid.FirebaseInstanceId
import com.selrabex.domain.preferences.UserPreferences
import com.selrabex.models.ScannedCode
import com.selrabex.models.receipt.PostAction
import com.selrabex.poi.PointsOfInterestViewModel
import com.selrabex.viewmodel.ViewModelFactory

import dagger.android.AndroidInjection

import java.io.IOException
import java.io.Serializable

import javax.inject.Inject

class MapActivity : FragmentActivity(), NavigationDrawerFragment.NavigationDrawerCallbacks {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var sessionRepository: SessionRepository
    private lateinit var googleMapPresenter: GoogleMapPresenter
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var pointsOfInterestViewModel: PointsOfInterestViewModel

    private val REQUEST_CODE_ENABLE_BLUETOOTH = 130
    private var map: GoogleMap? = null
    private var barCode: String? = null
    private var fallbackCode: String? = null
    private var stats: SystemStats? = null
    private val onBoardingLocalBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val unlockingIntent = Intent()
            unlockingIntent.putExtra("Barcode", barCode)
            unlockingIntent.putExtra("BarcodeNumber", fallbackCode)
            openUnlockLoadingPageWithBarcode(unlockingIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        googleMapPresenter = GoogleMapPresenter(this)
        sessionRepository = SessionRepository(this)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        setContentView(R.layout.activity_map)
        this.findViewById<ImageButton>(R.id.floatingGpsButton).setOnClickListener {
            googleMapPresenter.onMyLocationButtonTapped(map)
        }
        val postAction: PostAction? = GsonInstanceHolder.getInstance()
            .fromJson(this.intent.getStringExtra(PostAction::class.java.simpleName), PostAction::class.java)
        postAction?.let {
            googleMapPresenter.openPostAction(it)
        }
        applyWhitelist()
        validateDeepLinkData()
        registerOnBoardingBroadcastReceiver()

        if (AppFlavor.GRIN.name.equals("grin", true)) {
            resetFirebaseInstanceId()
        }

        setUpViewModel()
    }

    override fun onAttachFragment(fragment: Fragment?) {
        super.onAttachFragment(fragment)
        if (fragment is WalletShortcutFragment) {
            fragment.setListener(object : WalletShortcutFragmentListener {
                override fun onWalletShortcutTapped() { googleMapPresenter.startWalletFlow() }
            })
        }
    }

    private fun setUpViewModel() {
        pointsOfInterestViewModel = ViewModelProviders.of(this, viewModelFactory)[PointsOfInterestViewModel::class.java]

        pointsOfInterestViewModel.closestPointsOfInterestLiveData
            .observe(this, Observer { resource ->
                resource?.data?.let { googleMapPresenter.addPointsOfInterest(it) }
            })
    }

    private fun registerOnBoardingBroadcastReceiver() {
        val scootersUnlockFilter = IntentFilter()
        scootersUnlockFilter.addAction("BROADCAST_ACTION_SCOOTER_UNLOCK_RULES_ACCEPTED")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onBoardingLocalBroadcastReceiver, scootersUnlockFilter)
    }

    private fun applyWhitelist() {
        val showText = googleMapPresenter.getWhitelistConfiguration().showUnavailableText()
        if (showText) {
            this.findViewById<TextView>(R.id.notAvailableContainer).visibility = View.VISIBLE
            this.findViewById<TextView>(R.id.notAvailableText).visibility = View.VISIBLE
        }
    }

    private fun validateDeepLinkData() {
        if(intent != null && intent!!.extras != null) {
            if (intent!!.extras!!.containsKey("DeepLinkPathData")) {
                when (intent?.extras?.getString("DeepLinkPathData")) {
                    "wallet" -> {
                        googleMapPresenter.startWalletFlow()
                    }
                    "promo_code" -> {
                        val code: String? = intent?.extras?.getString("promo_code_data")
                        code?.let { googleMapPresenter.startCouponsFlowWithCode(it) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupMaps()
        refreshMenu()
        googleMapPresenter.onViewResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onBoardingLocalBroadcastReceiver)
        googleMapPresenter.onViewDestroy()
    }

    override fun onNavigationDrawerItemSelected(configuration: MenuItemConfiguration) {
        googleMapPresenter.onNavigationDrawerItemSelected(configuration)
    }

    override fun loadMenuItems(): List<MenuItemConfiguration> {
        return googleMapPresenter.loadMenu()
    }


    @SuppressLint("MissingPermission")
    fun setGoogleMap(googleMap: GoogleMap) {
        if (map != null) return
        googleMap.run {
            setPadding(0, 0, 0, SizeUtils.dp(8f, resources))
            setMaxZoomPreference(19f)
            setOnCircleClickListener { it.center }
            setOnCameraMoveStartedListener { googleMapPresenter.onCameraStartMove() }
            setOnCameraIdleListener {
                googleMapPresenter.onMapIdle(this)
                getClosestPointOfInterest(googleMap)
            }
            setOnMapClickListener { googleMapPresenter.onBackgroundPolygonTapped(it, this) }
            setOnPolygonClickListener { googleMapPresenter.onPolygonTapped() }
            setOnMarkerClickAndMovedListener { googleMapPresenter.onMarkerTapped(it) }
            YellowMap.setDefaultConfiguration(this@MapActivity, googleMap)
            map = googleMap
        }
    }

    fun putPinOnPosition(position: LatLng) {
        setupUserMarker(position)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // location permission request
            9002 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupMaps()
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // barcode reader result
            9001 -> {
                if (resultCode == 0) {
                    data?.let(this::openUnlockLoadingPageWithBarcode)
                }
            }
            // unlocking screen result
            3 -> {
                when (resultCode) {
                    -100 -> handleScanError(data) { showAlert(it) }
                    300 -> handleTripError(data) { showAddCreditsDialog(it) }
                    400 -> handleTripError(data) { showAlert(it) }
                    450 -> {
                        data?.let {
                            showUnlockErrorMessage(MessageType.TIMEOUT, it)
                        }
                    }
                    350 -> data?.let {
                        showUnlockErrorMessage(MessageType.STUCK_ERROR, it, true)
                    }
                    200 -> redirectToUrl(data)
                    201 -> handleYellowPaySuccess(data)
                    401 -> handleYellowPayFailure(data)
                }
            }
            REQUEST_CODE_ENABLE_BLUETOOTH -> {
                if(resultCode == Activity.RESULT_OK) {
                    openBarcodeReader()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun handleYellowPaySuccess(data: Intent?) {
        data?.let { dataIntent ->
            val yellowPayResponse = dataIntent.getParcelableExtra<YellowPayResponse>("KEY_YELLOW_PAY_SUCCESS")
            yellowPayResponse?.run {
                AlertDialog.Builder(this@MapActivity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok_button) { dialog, _ ->
                        googleMapPresenter.openWebView(url, title)
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    private fun handleYellowPayFailure(data: Intent?) {
        data?.let { dataIntent ->
            val yellowPayRequestError = dataIntent.getParcelableExtra<YellowPayRequestError>("KEY_YELLOW_PAY_FAILURE")
            yellowPayRequestError?.run {
                AlertDialog.Builder(this@MapActivity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(actionTitle ?: resources.getString(R.string.ok_button)) { dialog, _ ->
                        actionUrl?.let { googleMapPresenter.openWebView(it, title) }
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    private fun redirectToUrl(data: Intent?) {
        data?.let { dataIntent ->
            val redirectUrl = dataIntent.getStringExtra("KEY_REDIRECT_TO_URL")
            redirectUrl?.let { googleMapPresenter.openWebView(it) }
        }
    }

    fun refreshMenu() {
        runOnUiThread {
            (fragmentManager.findFragmentById(R.id.navigation_drawer) as? NavigationDrawerFragment)?.refreshMenu()
        }
    }

    private fun setupUserMarker(latLng: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f))
    }

    private fun openUnlockLoadingPageWithBarcode(data: Intent) {
        if(!bluetoothAdapter.isEnabled) {
            enableBluetooth()
        } else {
            barCode = data.getStringExtra("Barcode")
            fallbackCode = data.getStringExtra("BarcodeNumber")

            val scannedCode = ScannedCode.from(barCode, fallbackCode)

            val manuallyTyped = scannedCode.manuallyTyped
            analytics.logVehicleScanned(manuallyTyped)

            val unlockingActivity = Intent(this, UnlockingActivity::class.java)

            unlockingActivity.putExtra(ScannedCode::class.java.simpleName,
                scannedCode.asJson())
            unlockingActivity.putExtra("STATS_CODE", (stats?.asProperties() ?: HashMap<String, String>()) as Serializable)
            startActivityForResult(unlockingActivity, 3)
        }
    }

    private fun enableBluetooth() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
    }

    fun openBarcodeReader() {
        analytics.logScanScreenShown()

        stats = SystemStats(this)
        googleMapPresenter.onScanFlowStart()

        val barcodeActivity = Intent(this, BarcodeQRReaderActivity::class.java)
        barcodeActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        barcodeActivity.putExtra("Configuration", BarcodeReaderConfiguration.default)
        startActivityForResult(barcodeActivity, 9001)
    }

    fun startVehicleUnlock() {
        if(bluetoothAdapter.isEnabled) {
            openBarcodeReader()
        } else {
            enableBluetooth()
        }
    }

    private fun setupMaps() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        fragment.getMapAsync(googleMapPresenter)
    }

    private fun showAddCreditsDialog(tripErrorResponse: TripErrorResponse) {
        AlertDialog.Builder(this)
            .setTitle(tripErrorResponse.title)
            .setMessage(tripErrorResponse.message)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel_button) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(tripErrorResponse.actionTitle) { dialog, _ ->
                tripErrorResponse.actionUrl?.let { googleMapPresenter.openWebView(R.string.navigation_my_wallet, it) }
                dialog.dismiss()
            }
            .create().show()
    }

    private fun showUnlockErrorMessage(type: MessageType, intent:
        Intent, showNegativeOption: Boolean = false) {
        val message = googleMapPresenter.getMessage(type)
        val alertCreator = AlertDialog.Builder(this)
                .setTitle(message?.title)
                .setMessage(message?.text)
                .setCancelable(false)
        if(showNegativeOption) {
            alertCreator.setNegativeButton(R.string.cancel_button) { dialog, _ ->
                dialog.dismiss()
            }
            alertCreator.setPositiveButton(R.string.unlocking_retry) { dialog, _ ->
                openUnlockLoadingPageWithBarcode(intent)
                dialog.dismiss()
            }
        } else {
            alertCreator.setNegativeButton(R.string.ok_button) { dialog, _ ->
                dialog.dismiss()
            }
        }

        val alertDialog = alertCreator.create()
        // keep the retry button disabled for a few seconds after showing
        alertDialog.setOnShowListener {
            val positiveButton: Button? = (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.isEnabled = false
            Handler().postDelayed(
                { positiveButton?.isEnabled = true }, 5000)
        }
        alertDialog.show()
    }

    private fun handleTripError(data: Intent?, action: (TripErrorResponse) -> Unit) {
        val tripError = data?.getParcelableExtra<TripErrorResponse>("KEY_TRIP_ERROR")
        tripError?.let { action(it) }
    }

    private fun handleScanError(data: Intent?, action: (ScanRequestError) -> Unit) {
        val scanError = data?.getParcelableExtra<ScanRequestError>("KEY_SCAN_ERROR")
        scanError?.let { action(it) }
    }

    private fun showAlert(tripErrorResponse: TripErrorResponse) {
        showAlert(tripErrorResponse.title, tripErrorResponse.message)
    }

    private fun showAlert(scanRequestError: ScanRequestError) {
        showAlert(scanRequestError.title ?: "", scanRequestError.errorMessage)
    }

    private fun showAlert(title: String?, message: String?) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.cancel_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun goToRunningScreen(tripId: String) {
        val bluetoothConfiguration = Intent(this, RunningActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("KEY_TRIP_ID", tripId)
        }
        startActivity(bluetoothConfiguration)
    }

    fun onHomeActionsConfigurationChanged(configuration: HomeActionsConfiguration) {
        googleMapPresenter.onHomeActionsConfigurationChanged(configuration)
    }

    fun profilePictureTapped(){
        analytics.logMenuOpen()
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
    }

    fun onVehiclesLoaded(vehicleList: VehicleList) {
        val homeActionsFragment =
            (supportFragmentManager.findFragmentById(R.id.homeActionsFragment) as HomeActionsFragment?)
        homeActionsFragment?.onVehiclesLoaded(vehicleList)
    }

    fun helpCenterButtonTapped() {
        analytics.logHelpCenterSelected()
        googleMapPresenter.helpCenterButtonTapped()
    }

    fun performLogout() {
        showConfirmationAlert(
                getString(R.string.log_out_title),
                getString(R.string.log_out_message),
                {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestIdToken(getString(R.string.server_client_id))
                            .build()
                    val client = GoogleSignIn.getClient(this, gso)
                    client.signOut().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            userPreferences.clear()
                            finish()
                            val splashActivity = Intent(this, SplashScreenActivity::class.java)
                            startActivity(splashActivity)
                        }
                    }
                },
                {}
        )
    }

    private fun resetFirebaseInstanceId() {
        val appVersion = RemoteConfigRepository.remoteConfig().resetFirebaseInstance()
        val current = sessionRepository.getResetFirebaseInstance()

        if (appVersion > current) {
            AsyncTask.execute {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                    FirebaseInstanceId
                            .getInstance()
                            .instanceId
                            .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    val result = task.result
                                    if (result != null) {
                                        val token: String? = result.token
                                        if (token != null) {
                                            Appboy.getInstance(applicationContext).registerAppboyPushMessages(token)
                                            sessionRepository.setResetFirebaseInstance(appVersion)
                                        }
                                    }
                                }
                            }
                } catch (e: IOException) {
                    Log.e("resetFirebaseInstance", "IOException " + e.message)
                }
            }
        }
    }

    private fun getClosestPointOfInterest(googleMap: GoogleMap) {
        pointsOfInterestViewModel.getClosestPointOfInterest(googleMap.cameraPosition.zoom)
    }
}
