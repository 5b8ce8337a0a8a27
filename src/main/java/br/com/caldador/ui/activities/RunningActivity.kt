package br.com.caldador.ui.activities

import android.app.a
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.caldador.service.GeoJsonService
import br.com.caldador.service.MapConfigurationService
import br.com.caldador.service.UsersService
import br.com.caldador.service.VehicleService
import br.com.caldador.service.WebViewService
import br.com.caldador.ui.fragment.AlertDialogFragment
import br.com.caldador.ui.fragment.AlertDialogListener
import br.com.caldador.ui.fragment.LoadingDialogFragment
import br.com.caldador.ui.views.SwipeButtonListener
import br.com.caldador.workers.trip.CurrentTripWorker

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.k
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.home.MainActivity
import com.selrabex.parking.WhereToParkActivity

import android.widget.ImageView
import android.widget.TextView
import br.com.caldador.ui.views.SwipeButton

import unnamed.BaseActivity
import unnamed.BatteryInfo
import unnamed.DimensionConverter
import unnamed.DisplayFormatter
import unnamed.EndTripRequest
import unnamed.GsonProvider
import unnamed.LocationMockDetector
import unnamed.LocationServiceTask
import unnamed.LockFailureReason
import unnamed.MapStyler
import unnamed.MapViewModel
import unnamed.MapViewModelFactory
import unnamed.MonetaryAmount
import unnamed.Padding
import unnamed.PointOfInterest
import unnamed.Pricing
import unnamed.R
import unnamed.ReceiptResponse
import unnamed.Resource
import unnamed.RideViewModel
import unnamed.RunningTripPresenter
import unnamed.Status2
import unnamed.VehicleType
import unnamed.batteryLevelDrawable
import unnamed.isPointsOfInterestEnabled
import unnamed.supportIconPaddingDp
import unnamed.supportIconRes
import unnamed.supportsManualLock
import unnamed.toJson

class RunningActivity : BaseActivity() {
  // The views of the layout, found by id (in place of the Kotlin synthetic view properties).
  private val textViewWhereToPark: TextView get() = findViewById(R.id.textViewWhereToPark)
  private val directionsArrow: View get() = findViewById(R.id.directionsArrow)
  private val textViewParkDirections: TextView get() = findViewById(R.id.textViewParkDirections)
  private val textViewParkDirectionsArrow: View get() = findViewById(R.id.textViewParkDirectionsArrow)
  private val lockBikeManuallyButton: SwipeButton get() = findViewById(R.id.lockBikeManuallyButton)
  private val gpsButton: View get() = findViewById(R.id.gpsButton)
  private val supportButton: ImageView get() = findViewById(R.id.supportButton)
  private val howToLockBikeContainerLayout: View get() = findViewById(R.id.howToLockBikeContainerLayout)
  private val lookingForVehiclesTextView: TextView get() = findViewById(R.id.lookingForVehiclesTextView)
  private val distanceValue: TextView get() = findViewById(R.id.distanceValue)
  private val distanceUnit: TextView get() = findViewById(R.id.distanceUnit)
  private val currentPriceTextView: TextView get() = findViewById(R.id.currentPriceTextView)
  private val timeUnitTextView: TextView get() = findViewById(R.id.timeUnitTextView)
  private val currentTripTime: TextView get() = findViewById(R.id.currentTripTime)
  private val blackCoverFinalizeTrip: View get() = findViewById(R.id.blackCoverFinalizeTrip)
  private val batteryInfoGroup: View get() = findViewById(R.id.batteryInfoGroup)
  private val batteryPercentageTextView: TextView get() = findViewById(R.id.batteryPercentageTextView)
  private val batteryStatusImageView: ImageView get() = findViewById(R.id.batteryStatusImageView)


  lateinit var viewModelFactory: MapViewModelFactory
  lateinit var usersService: UsersService
  lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
  lateinit var locationManager: LocationMockDetector
  lateinit var webViewService: WebViewService
  lateinit var vehicleService: VehicleService
  lateinit var geoJsonService: GeoJsonService
  lateinit var mapConfigurationService: MapConfigurationService
  lateinit var locationServiceTask: LocationServiceTask

  private lateinit var runningTripPresenter: RunningTripPresenter
  private lateinit var rideId: String
  private lateinit var pointsOfInterestViewModel: MapViewModel
  private lateinit var ongoingRideViewModel: RideViewModel
  private var map: GoogleMap? = null
  private var dialogFragment: LoadingDialogFragment? = null
  private var pointOfInterest: PointOfInterest? = null
  private var manualLock: Boolean = false
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(R.layout.activity_current_trip)
    // The trip id is required; every later call (worker, loadRide, restart after cancel) uses this
    // value.
    rideId = intent.getStringExtra("KEY_TRIP_ID")
    runningTripPresenter =
            RunningTripPresenter(
                    this,
                    webViewService,
                    vehicleService,
                    analyticsTracker(),
                    locationServiceTask,
                    usersService,
                    geoJsonService,
                    mapConfigurationService
            )
    // The elapsed time is passed in before initialize() so the timer continues from the previous
    // screen; a missing extra starts it at 0.
    runningTripPresenter.apply {
      val runningTime = intent.getLongExtra("KEY_RUNNING_TIME", 0)
      setRunningTime(runningTime)
      initialize()
    }
    // The worker is started with the same trip id under the key "TRIP_ID", a different key from
    // the one this activity reads.
    startTripWorker(rideId)
    configureParkingUi()
    setupClickListeners()
    // Not exported, so only this app's broadcasts reach the receiver. It is registered before
    // subscribe() so a receipt or cancellation is not missed, and unregistered in onDestroy.
    ContextCompat.registerReceiver(
            this,
            receiver,
            buildReceiptIntentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
    )
    runningTripPresenter.subscribe()
    setupViewModels()
  }

  override fun onResume() {
    super.onResume()
    runningTripPresenter.onResume()
    bindMapFragment()
  }

  override fun onDestroy() {
    super.onDestroy()
    runningTripPresenter.onDestroy()
    unregisterReceiver(receiver)
  }

  override fun onPause() {
    super.onPause()
    runningTripPresenter.onPause()
  }

  // 101: a parking spot was picked, 130: the Bluetooth enable request returned
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    // -1 is Activity.RESULT_OK; any other result leaves the state unchanged.
    when (requestCode) {
      101 ->
              if (resultCode == -1) {
                intent
                        ?.extras
                        ?.getSerializable("POINT_OF_INTEREST")
                        .let {
                          // A newly picked point replaces the previous one, and the label is
                          // swapped for the directions arrow.
                          pointOfInterest = it as PointOfInterest
                          textViewWhereToPark.visibility = View.GONE
                          directionsArrow.visibility = View.VISIBLE
                          textViewParkDirections.text = pointOfInterest?.name
                        }
              }

      130 ->
              if (resultCode == -1) {
                // Once Bluetooth has been enabled, the lock request is retried.
                runningTripPresenter.lockVehicle()
              }

      else -> super.onActivityResult(requestCode, resultCode, intent)
    }
  }

  private fun setupClickListeners() {
    lockBikeManuallyButton.setOnSwipeButtonListenerInterface(swipeListener)
    gpsButton.setOnClickListener { runningTripPresenter.centerOnUserLocation() }
    supportButton.setOnClickListener { runningTripPresenter.openSupport() }
    val whereToParkIntent = Intent(this, WhereToParkActivity::class.java)
    textViewWhereToPark.setOnClickListener { startActivityForResult(whereToParkIntent, 101) }
    textViewParkDirections.setOnClickListener { startActivityForResult(whereToParkIntent, 101) }
    textViewParkDirectionsArrow.setOnClickListener {
      // Builds a navigation query for walking mode, e.g. "google.navigation:q=-23.5,-46.6&mode=w".
      val uri =
              Uri.parse(
                      "google.navigation:q=" +
                              pointOfInterest?.latitude +
                              "," +
                              pointOfInterest?.longitude +
                              "&mode=w"
              )
      // Restricted to the Maps package, so no other handler is offered.
      Intent("android.intent.action.VIEW", uri).apply { setPackage("com.google.android.apps.maps") }
              .let {
                startActivity(it)
              }
    }
    howToLockBikeContainerLayout.setOnClickListener { runningTripPresenter.showHowToLock() }
  }

  private fun configureParkingUi() {
    // Remote config decides whether the where-to-park entry is shown.
    if (firebaseRemoteConfig.getBoolean("show_where_to_park")) {
      textViewWhereToPark.visibility = View.VISIBLE
    } else {
      textViewWhereToPark.visibility = View.GONE
    }
    lookingForVehiclesTextView.text =
            getString(
                    R.string.running_vehicle_title_text,
                    "Velomo"
            )
  }

  private fun setupViewModels() {
    pointsOfInterestViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                    .get(MapViewModel::class.java)
                    .also {
                      it.pointsOfInterest.observe(
                              this,
                              Observer<Resource<out List<PointOfInterest>>> {
                                if (it != null) {
                                  val points = it.data
                                  if (points != null) {
                                    runningTripPresenter.showPointsOfInterest(points)
                                  }
                                }
                              }
                      )
                    }
    ongoingRideViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RideViewModel::class.java)
  }

  fun goToMainScreen() {
    // Asks the user to turn Bluetooth on; the result comes back as request 130 in
    // onActivityResult.
    startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 130)
  }

  fun setupMap(map: GoogleMap) {
    this.map = map.apply {
      a(18.5f)
      a(object : GoogleMap.c_2 {
        override fun a() {
          runningTripPresenter.onMapLoaded(map)
          fetchPointsForMap(map)
        }
      })
      a(object : GoogleMap.g {
        override fun a(lng: LatLng) {
          runningTripPresenter.onMapClick(lng, map)
        }
      })
      a(object : GoogleMap.i {
        override fun a(clicked: k) {
          runningTripPresenter.onMapElementClick()
        }
      })
      a(object : GoogleMap.InfoWindowAdapter {
        override fun a(marker: Marker?): View {
          runningTripPresenter.selectMarker(marker)
          val view: View = View(this@RunningActivity)
          // When there is no marker or no info window, an empty View is returned instead of null.
          return marker?.let { runningTripPresenter.infoWindowFor(it)?.createView(this@RunningActivity) } ?: view
        }

        override fun b(marker: Marker?): View {
          runningTripPresenter.selectMarker(marker)
          val view = View(this@RunningActivity)
          return marker?.let { runningTripPresenter.infoWindowFor(it)?.createView(this@RunningActivity) } ?: view
        }
      })
    }
    MapStyler.applyStyle(this, map)
    // Default padding is applied before the presenter is told the map is ready.
    showPadding(Padding.defaultPadding())
    runningTripPresenter.onMapConfigured()
  }

  fun disableMyLocation() {
    map?.apply {
      d(true)
      b()?.b(false)
    }
  }

  fun moveToPosition(position: LatLng) {
    val latLng = position
    map?.apply {
      // Uses the same 16.5 zoom as moveCameraTo.
      b(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f))
    }
  }

  fun showDistance(distance: Double) {
    val format = DisplayFormatter.formatDistance(distance)
    // These setters post to the UI thread, so the presenter may call them from any thread.
    runOnUiThread {
      distanceValue.text = format.first
      distanceUnit.text = format.second
    }
  }

  fun showPrice(price: MonetaryAmount) {
    runOnUiThread { currentPriceTextView.text = DisplayFormatter.formatPrice(price) }
  }

  fun showTimeUnit(pricing: Pricing) {
    runOnUiThread { timeUnitTextView.text = DisplayFormatter.formatTimeUnit(pricing) }
  }

  fun showAlert(titleId: Int, messageId: Int) {
    a(
            this, getString(titleId), getString(messageId), getString(R.string.common_alert_action_ok)
    )
  }

  fun showLoadingDialog() {
    // The swipe button stays hidden while loading; applyVehicleType shows it again and dismisses
    // the dialog.
    lockBikeManuallyButton.visibility = View.INVISIBLE
    val create = LoadingDialogFragment().apply {
      show(supportFragmentManager)
    }
    dialogFragment = create
  }

  fun applyVehicleType(vehicleType: VehicleType) {
    // Clears the darkening left over from a previous swipe.
    blackCoverFinalizeTrip.alpha = 0.0f
    lockBikeManuallyButton.visibility = if (vehicleType.supportsManualLock()) View.VISIBLE else View.GONE
    lockBikeManuallyButton.reset()
    dialogFragment?.apply { dismiss() }
    dialogFragment = null
  }

  private fun bindMapFragment() {
    (supportFragmentManager.findFragmentById(R.id.currentTripMap) as SupportMapFragment)?.let {
      it.getMapAsync(runningTripPresenter)
    }
  }

  private fun startTripWorker(tripId: String) {
    Intent(this, CurrentTripWorker::class.java).apply {
      putExtra("TRIP_ID", tripId)
    }.let {
      startService(it)
    }
  }

  fun showTripTime(time: Long) {
    runOnUiThread { currentTripTime.text = DisplayFormatter.formatDuration(time, this) }
  }

  private fun buildReceiptIntentFilter() = IntentFilter().apply {
    addAction("ACTION_GENERATED_RECEIPT")
    addAction("ACTION_GENERATED_RECEIPT_ERROR")
    addAction("ACTION_RIDE_CANCELLED")
  }

  fun openReceipt(receipt: ReceiptResponse) {
    Intent(this, NewReceiptActivity::class.java).apply {
      // Sets the flags value 1073741824 (0x40000000), which keeps the receipt screen out of the
      // history.
      flags = 1073741824
      val receiptResponse = receipt
      putExtra(ReceiptResponse::class.java.simpleName, receiptResponse.toJson())
      putExtra("extra_key_receipt_from_running_trip", true)
    }.let {
      startActivity(it)
    }
    // Finishes first, then stops tracking and clears the trip so no further updates reach this
    // screen.
    finish()
    runningTripPresenter.stopTracking()
    runningTripPresenter.clearTrip()
  }

  private fun returnToMainScreen() {
    // Tracking stops before leaving, so the trip is not left running in the background.
    runningTripPresenter.stopTracking()
    runningTripPresenter.clearTrip()
    Intent(this, MainActivity::class.java).apply {
      // 268468224 is 0x10008000, new task plus clear task, so the ride screens are dropped from
      // the back stack.
      flags = 268468224
    }.let {
      startActivity(it)
    }
    finish()
  }

  fun moveCameraTo(position: LatLng) {
    map?.apply {
      b(CameraUpdateFactory.newLatLngZoom(position, 16.5f))
    }
  }

  fun setLockButtonEnabled(enabled: Boolean) {
    lockBikeManuallyButton.isEnabled = enabled
    lockBikeManuallyButton.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  fun setHowToLockVisible(visible: Boolean) {
    howToLockBikeContainerLayout.isEnabled = visible
    howToLockBikeContainerLayout.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun showBatteryInfo(batteryInfo: BatteryInfo?) {
    runOnUiThread {
      if (batteryInfo != null) {
        batteryInfoGroup.visibility = View.VISIBLE
        batteryPercentageTextView.text = batteryInfo.percentage
        batteryStatusImageView.setImageResource(batteryInfo.level.batteryLevelDrawable())
        // With battery info present, the group is shown and the hide step below is skipped.
        return@runOnUiThread
      }
      batteryInfoGroup.visibility = View.GONE
    }
  }

  fun updateSupportButton(vehicleType: VehicleType) {
    supportButton.setImageResource(vehicleType.supportIconRes())
    // The same pixel value is used for all four sides.
    DimensionConverter.dpToPx(vehicleType.supportIconPaddingDp(), resources).let {
      supportButton.setPadding(it, it, it, it)
    }
  }

  fun showPadding(padding: Padding) {
    map?.apply {
      // Padding is given in dp and converted to pixels for the map.
      val left = DimensionConverter.dpToPx(padding.left, resources)
      val top = DimensionConverter.dpToPx(padding.top, resources)
      val right = DimensionConverter.dpToPx(padding.right, resources)
      val bottom = DimensionConverter.dpToPx(padding.bottom, resources)
      setPadding(left, top, right, bottom)
    }
  }

  private fun fetchPointsForMap(map: GoogleMap) {
    if (isPointsOfInterestEnabled(firebaseRemoteConfig)) {
      // Points of interest are fetched only when remote config enables them.
      pointsOfInterestViewModel.loadPointsOfInterest(map.a().b_3)
    }
  }

  fun showRideCancelledAlert() {
    AlertDialogFragment
            .newInstance(
                    R.drawable.ic_cancellation_generic_drawable,
                    R.string.ride_cancelled_title,
                    messageId = R.string.ride_cancelled_message
            )
            .apply { setListener(DialogCallback()) }
            .let { fragment ->
              supportFragmentManager.let {
                // The fragment is shown on the UI thread, because this method may be reached from
                // a broadcast or a presenter callback.
                runOnUiThread(ShowFragmentRunnable(fragment, it))
              }
            }
  }

  fun showMessage(message: String) {
    AlertDialog.Builder(this).apply {
      b(message)
      a(
              R.string.common_alert_action_ok,
              DismissListener.instance
      )
      c()
    }
  }

  fun endTrip(endTripRequest: EndTripRequest, lockFailureReason: LockFailureReason) {
    // manualLock is false until the user confirms the finalize dialog, which sets it to true
    // before the lock is retried.
    endTripRequest.setManualLock(manualLock)
    endTripRequest.setLockFailureReason(lockFailureReason)
    // On SUCCESS, a ReceiptResponse means the trip ended, a MonetaryAmount is a price that still
    // needs confirmation, and any other data counts as an error. Loading states are ignored.
    ongoingRideViewModel.endTrip(endTripRequest).observe(this, object : Observer<Resource<out Any>> {
      override fun onChanged(resource: Resource<out Any>?) {

        resource?.status?.let { status ->
          when (status) {
            Status2.SUCCESS -> {
              resource.data?.let {
                if (it is ReceiptResponse) {
                  // A purchase is logged only when the receipt carries a final price.
                  it.finalPrice?.let { price ->
                    analyticsTracker().logPurchase(
                            it.id,
                            price.currency.code,
                            price.amount.toDouble()
                    )
                  }
                  openReceipt(it)
                } else if (it is MonetaryAmount) {
                  showTripEndDialog(endTripRequest.rideId, it)
                } else {
                  showEndTripError()
                }
              }
            }
            Status2.ERROR -> {
              showEndTripError()
            }
            else -> {
            }
          }
        }
      }
    })
  }

  fun loadRide(rideId: String) {
    ongoingRideViewModel.loadRide(rideId)
  }

  private fun showEndTripError() {
    showAlert(R.string.end_trip_error_title, R.string.end_trip_error_message)
    runningTripPresenter.onLockFailed()
  }

  private fun showTripEndDialog(rideId: String, amount: MonetaryAmount) {
    DisplayFormatter.formatPrice(amount).apply {
      AlertDialog.Builder(this@RunningActivity)
              .a(this@RunningActivity.getString(R.string.content_finalize_trip_dialog))
              .b(this@RunningActivity.getString(R.string.content_keep_trip_dialog, this))
              .a(
                      this@RunningActivity.getString(R.string.finalize_trip_with_price, this),
                      object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, which: Int) {
                          // Confirming marks the next end-trip request as a manual lock and locks
                          // again.
                          manualLock = true
                          runningTripPresenter.lockVehicle()
                          di.dismiss()
                        }
                      }).b(
                      this@RunningActivity.getString(R.string.cancel),
                      object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, which: Int) {
                          // Cancelling resumes the trip and restarts this screen with only the
                          // trip id, so the running time starts from the 0 default.
                          manualLock = false
                          runningTripPresenter.resumeTrip()
                          di.dismiss()
                          Intent(this@RunningActivity.applicationContext, RunningActivity::class.java).apply {
                            putExtra("KEY_TRIP_ID", rideId)
                          }
                                  .let {
                                    startActivity(it)
                                  }
                          this@RunningActivity.finish()
                        }
                      })
              .c()
    }
  }

  /**
   * Back is swallowed; this screen is left only through a receipt or the main screen.
   */
  override fun onBackPressed() {}

  private val swipeListener = object : SwipeButtonListener {
    override fun onProgressChanged(progress: Float) {
      // The overlay darkens as the swipe progresses.
      blackCoverFinalizeTrip.alpha = progress * 1.0f
    }

    override fun onSwipeComplete() {
      // Locks first, then reloads the ride so the screen reflects the lock result.
      runningTripPresenter.lockVehicle()
      loadRide(rideId)
    }
  }

  class DialogCallback : AlertDialogListener {
    override fun onPrimaryAction(fragment: AlertDialogFragment) {
      fragment.dialog?.dismiss()
    }

    override fun onSecondaryAction(fragment: AlertDialogFragment) {
      fragment.dialog?.dismiss()
    }
  }

  class ShowFragmentRunnable(private val fragment: AlertDialogFragment, private val fragmentManager: FragmentManager) : Runnable {
    override fun run() {
      fragment.show(fragmentManager, "RunningTripPresenter")
    }
  }

  class DismissListener private constructor() : DialogInterface.OnClickListener {

    companion object {
      /**
       * The listener holds no state, so one shared instance serves every dialog.
       */
      val instance = DismissListener()
    }

    override fun onClick(di: DialogInterface, which: Int) {
      di.dismiss()
    }
  }

  companion object

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        "ACTION_GENERATED_RECEIPT" -> {
          // The receipt JSON is stored under the class's simple name, the same key openReceipt
          // uses.
          ReceiptResponse::class.java.simpleName.let { key ->
            GsonProvider.get().fromJson(intent.getStringExtra(key), ReceiptResponse::class.java).let { response ->
              response.finalPrice?.let { price ->
                this@RunningActivity.analyticsTracker().logPurchase(response.id, price.currency.code, price.amount.toDouble())
              }
              openReceipt(response)
            }
          }
        }
        "ACTION_GENERATED_RECEIPT_ERROR" -> {
          a(this@RunningActivity,
                  getString(R.string.receipt_alert_offline_title),
                  getString(R.string.receipt_alert_offline_message),
                  getString(R.string.common_alert_action_ok)
          ) {
            // After the offline receipt alert is acknowledged, the user is sent to the main
            // screen.
            returnToMainScreen()
          }
        }
        "ACTION_RIDE_CANCELLED" -> {
          returnToMainScreen()
        }
      }
    }
  }
}
