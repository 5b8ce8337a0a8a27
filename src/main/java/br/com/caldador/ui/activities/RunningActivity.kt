/*
 * Runs the screen for a trip in progress: a map, distance, price, elapsed time, battery, an
 * optional parking destination and a swipe control that ends the ride. onCreate must inject the
 * services before anything else, read the trip id, then build a RunningTripPresenter from this
 * activity and those services; lifecycle calls, map readiness and most clicks go to it. The public
 * show, set and move methods update the views, and several post to the UI thread so callers on any
 * thread can use them. The trip ends either through endTrip's view-model result or through a
 * broadcast receiver, live from onCreate to onDestroy, that opens the receipt or returns to the
 * main screen.
 */
package br.com.caldador.ui.activities

import android.app.showAlert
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

import br.com.caldador.service.JsonFetcher
import br.com.caldador.service.StatusFetcher
import br.com.caldador.service.UserSession
import br.com.caldador.service.MapService
import br.com.caldador.service.WebViewLauncher
import br.com.caldador.ui.fragment.AlertFragment
import br.com.caldador.ui.fragment.AlertListener
import br.com.caldador.ui.fragment.LoadingFragment
import br.com.caldador.ui.views.SwipeListener
import br.com.caldador.workers.trip.CurrentTripWorker

import dagger.android.AndroidInjection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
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
import br.com.caldador.ui.fragment.FragmentPriority
import unnamed.isPointsOfInterestEnabled
import unnamed.supportIconPaddingDp
import unnamed.supportIconRes
import unnamed.supportsManualLock
import unnamed.toJson
import android.app.Activity

class RunningActivity : BaseActivity() {
  // The views of the layout, found by id (in place of the Kotlin synthetic view properties).
  private val textViewWhereToPark: TextView get() = findViewById<TextView>(R.id.textViewWhereToPark)!!
  /**
   * Each getter calls findViewById on every read, so nothing is cached. The !! throws if the
   * current layout lacks the id, so none of these may be read before setContentView in onCreate.
   */
  private val directionsArrow: View get() = findViewById<View>(R.id.directionsArrow)!!
  private val textViewParkDirections: TextView get() = findViewById<TextView>(R.id.textViewParkDirections)!!
  private val textViewParkDirectionsArrow: View get() = findViewById<View>(R.id.textViewParkDirectionsArrow)!!
  private val lockBikeManuallyButton: SwipeButton get() = findViewById<SwipeButton>(R.id.lockBikeManuallyButton)!!
  private val gpsButton: View get() = findViewById<View>(R.id.gpsButton)!!
  private val supportButton: ImageView get() = findViewById<ImageView>(R.id.supportButton)!!
  private val howToLockBikeContainerLayout: View get() = findViewById<View>(R.id.howToLockBikeContainerLayout)!!
  private val lookingForVehiclesTextView: TextView get() = findViewById<TextView>(R.id.lookingForVehiclesTextView)!!
  private val distanceValue: TextView get() = findViewById<TextView>(R.id.distanceValue)!!
  private val distanceUnit: TextView get() = findViewById<TextView>(R.id.distanceUnit)!!
  private val currentPriceTextView: TextView get() = findViewById<TextView>(R.id.currentPriceTextView)!!
  private val timeUnitTextView: TextView get() = findViewById<TextView>(R.id.timeUnitTextView)!!
  private val currentTripTime: TextView get() = findViewById<TextView>(R.id.currentTripTime)!!
  private val blackCoverFinalizeTrip: View get() = findViewById<View>(R.id.blackCoverFinalizeTrip)!!
  private val batteryInfoGroup: View get() = findViewById<View>(R.id.batteryInfoGroup)!!
  private val batteryPercentageTextView: TextView get() = findViewById<TextView>(R.id.batteryPercentageTextView)!!
  private val batteryStatusImageView: ImageView get() = findViewById<ImageView>(R.id.batteryStatusImageView)!!


  /**
   * Reading any of these lateinit fields before AndroidInjection.inject has set it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: MapViewModelFactory
  lateinit var usersService: UserSession
  lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
  lateinit var locationManager: LocationMockDetector
  lateinit var webViewService: WebViewLauncher
  lateinit var vehicleService: MapService
  lateinit var geoJsonService: JsonFetcher
  lateinit var mapConfigurationService: StatusFetcher
  lateinit var locationServiceTask: LocationServiceTask

  /**
   * Built once in onCreate; onResume, onPause and onDestroy forward to it, and the map fragment
   * reports readiness to it.
   */
  private lateinit var runningTripPresenter: RunningTripPresenter
  /**
   * Comes from the KEY_TRIP_ID extra and is reused for the trip service and for loadRide when the
   * swipe completes.
   */
  private lateinit var rideId: String
  private lateinit var pointsOfInterestViewModel: MapViewModel
  private lateinit var ongoingRideViewModel: RideViewModel
  /**
   * Stays null until setupMap runs, so the map?.apply methods do nothing before the map is ready.
   */
  private var map: GoogleMap? = null
  /**
   * Holds the loader from showLoadingDialog until applyVehicleType dismisses it and sets this back
   * to null.
   */
  private var dialogFragment: LoadingFragment? = null
  /**
   * Set from the parking picker's result; its name is shown and its coordinates feed the
   * navigation link.
   */
  private var pointOfInterest: PointOfInterest? = null
  /**
   * Set true when the rider accepts the price in the trip end dialog and false on cancel; endTrip
   * copies it into the request as the accept-return-tax flag.
   */
  private var manualLock: Boolean = false
  override fun onCreate(bundle: Bundle?) {
    // The fields above are set by the object graph before anything reads them.
    AndroidInjection.inject(this)
    super.onCreate(bundle)
    setContentView(R.layout.activity_current_trip)
    // The !! makes a missing trip id throw, so this screen cannot start without one.
    rideId = intent.getStringExtra("KEY_TRIP_ID")!!
    // Must follow injection, since every argument except this activity and the analytics tracker
    // is an injected field.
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
    runningTripPresenter.apply {
      // A missing KEY_RUNNING_TIME extra gives 0, which is what the relaunch from the trip end
      // dialog passes, because that intent carries only the trip id.
      val runningTime = intent.getLongExtra("KEY_RUNNING_TIME", 0)
      startTripTracking(runningTime)
      onTripResumed()
    }
    // The service gets the id under TRIP_ID, a different key from the KEY_TRIP_ID this activity
    // reads.
    startTripWorker(rideId)
    configureParkingUi()
    setupClickListeners()
    // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions; the matching
    // unregisterReceiver is in onDestroy.
    registerReceiver(
            receiver,
            buildReceiptIntentFilter(),
            Context.RECEIVER_NOT_EXPORTED
    )
    runningTripPresenter.showVitalsDialog()
    // Runs after the presenter exists, because the points observer calls into it.
    setupViewModels()
  }

  override fun onResume() {
    super.onResume()
    runningTripPresenter.onResume()
    // Done on every resume, so getMapAsync can hand the map to the presenter more than once.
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
    // Any result other than Activity.RESULT_OK leaves the state unchanged.
    when (requestCode) {
      // Request 101 comes from both parking views. On success the picked point replaces the prompt
      // with the arrow and the point's name.
      101 ->
              if (resultCode == Activity.RESULT_OK) {
                intent
                        ?.extras
                        ?.getSerializable("POINT_OF_INTEREST")
                        .let {
                          pointOfInterest = it as PointOfInterest
                          textViewWhereToPark.visibility = View.GONE
                          directionsArrow.visibility = View.VISIBLE
                          textViewParkDirections.text = pointOfInterest?.name
                        }
              }

      // Request 130 is the Bluetooth enable prompt from goToMainScreen; once the user accepts, the
      // presenter's onStartScooterClicked runs again.
      130 ->
              if (resultCode == Activity.RESULT_OK) {
                runningTripPresenter.onStartScooterClicked()
              }

      else -> super.onActivityResult(requestCode, resultCode, intent)
    }
  }

  private fun setupClickListeners() {
    lockBikeManuallyButton.setOnSwipeButtonListenerInterface(swipeListener)
    gpsButton.setOnClickListener { runningTripPresenter.checkLocationAndStart() }
    supportButton.setOnClickListener { runningTripPresenter.onTripRefresh() }
    // One intent instance serves both parking views, and both use request code 101 so
    // onActivityResult handles either.
    val whereToParkIntent = Intent(this, WhereToParkActivity::class.java)
    textViewWhereToPark.setOnClickListener { startActivityForResult(whereToParkIntent, 101) }
    textViewParkDirections.setOnClickListener { startActivityForResult(whereToParkIntent, 101) }
    textViewParkDirectionsArrow.setOnClickListener {
      // With a point at -23.5, -46.6 the link reads google.navigation:q=-23.5,-46.6&mode=w;
      // setPackage sends it only to the Google Maps app.
      val uri =
              Uri.parse(
                      "google.navigation:q=" +
                              pointOfInterest?.latitude +
                              "," +
                              pointOfInterest?.longitude +
                              "&mode=w"
              )
      Intent("android.intent.action.VIEW", uri).apply { setPackage("com.google.android.apps.maps") }
              .let {
                startActivity(it)
              }
    }
    // Shares the support button's action: both ask the presenter for onTripRefresh.
    howToLockBikeContainerLayout.setOnClickListener { runningTripPresenter.onTripRefresh() }
  }

  private fun configureParkingUi() {
    // When the key has no value, Remote Config yields false, so the prompt is hidden.
    if (firebaseRemoteConfig.getBoolean("show_where_to_park")) {
      textViewWhereToPark.visibility = View.VISIBLE
    } else {
      textViewWhereToPark.visibility = View.GONE
    }
    // The title string gets a fixed name as its format argument.
    lookingForVehiclesTextView.text =
            getString(
                    R.string.running_vehicle_title_text,
                    "Velomo"
            )
  }

  /**
   * Both view models come from the injected factory and are scoped to this activity. The points
   * observer skips null resources and resources without data, and hands any list to the presenter.
   */
  private fun setupViewModels() {
    pointsOfInterestViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                    .get(MapViewModel::class.java)
                    .also {
                      it.pointsLiveData.observe(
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

  /**
   * Fires the system Bluetooth enable request; its answer returns to onActivityResult under code
   * 130.
   */
  fun goToMainScreen() {
    startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 130)
  }

  /**
   * Stores the map with zoom capped at 18.5, wires its listeners, then styles it, applies the
   * standard padding and shows the location.
   */
  fun setupMap(map: GoogleMap) {
    this.map = map.apply {
      setMaxZoomPreference(18.5f)
      setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
          // After every camera stop the presenter resets the map and points of interest are
          // requested for the new zoom.
          runningTripPresenter.resetMap(map)
          fetchPointsForMap(map)
        }
      })
      setOnMapClickListener(object : GoogleMap.OnMapClickListener {
        override fun onMapClick(lng: LatLng) {
          runningTripPresenter.focusLocation(lng, map)
        }
      })
      setOnPolygonClickListener(object : GoogleMap.OnPolygonClickListener {
        override fun onPolygonClick(clicked: Polygon) {
          runningTripPresenter.refreshMap()
        }
      })
      // Because getInfoWindow never returns null, the Maps SDK uses its view as the whole window;
      // a marker with no vehicle gets an empty View.
      setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
        override fun getInfoWindow(marker: Marker?): View {
          runningTripPresenter.deselectMarker(marker)
          val view: View = View(this@RunningActivity)
          return marker?.let { runningTripPresenter.getVehicleForMarker(it)?.createInfoWindow(this@RunningActivity) } ?: view
        }

        override fun getInfoContents(marker: Marker?): View {
          runningTripPresenter.deselectMarker(marker)
          val view = View(this@RunningActivity)
          return marker?.let { runningTripPresenter.getVehicleForMarker(it)?.createInfoWindow(this@RunningActivity) } ?: view
        }
      })
    }
    // Runs after this.map is set, so the showPadding call just below reaches the map instead of
    // doing nothing.
    MapStyler.INSTANCE.setupMap(this, map)
    showPadding(Padding.factory.standardPadding())
    runningTripPresenter.displayLocation()
  }

  /**
   * Turns the location layer on while hiding the SDK's own location button.
   */
  fun disableMyLocation() {
    map?.apply {
      isMyLocationEnabled = true
      uiSettings?.isMyLocationButtonEnabled = false
    }
  }

  /**
   * Animates to the position at zoom 16.5, the same level moveCameraTo uses.
   */
  fun moveToPosition(position: LatLng) {
    val latLng = position
    map?.apply {
      animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f))
    }
  }

  /**
   * formatDistanceParts returns a pair: first is the number text, second is the unit text, each
   * written to its own view.
   */
  fun showDistance(distance: Double) {
    val format = DisplayFormatter.INSTANCE.formatDistanceParts(distance)
    runOnUiThread {
      distanceValue.text = format.first
      distanceUnit.text = format.second
    }
  }

  fun showPrice(price: MonetaryAmount) {
    runOnUiThread { currentPriceTextView.text = DisplayFormatter.INSTANCE.formatAmount(price) }
  }

  fun showTimeUnit(pricing: Pricing) {
    runOnUiThread { timeUnitTextView.text = DisplayFormatter.INSTANCE.formatPrice(pricing) }
  }

  /**
   * Turns the resource ids into strings and passes them to the imported showAlert with an OK
   * label.
   */
  fun showAlert(titleId: Int, messageId: Int) {
    showAlert(
            this, getString(titleId), getString(messageId), getString(R.string.common_alert_action_ok)
    )
  }

  /**
   * INVISIBLE, unlike GONE, keeps the lock button's layout space while the loader covers the
   * screen.
   */
  fun showLoadingDialog() {
    lockBikeManuallyButton.visibility = View.INVISIBLE
    val create = LoadingFragment().apply {
      show(supportFragmentManager)
    }
    dialogFragment = create
  }

  /**
   * Undoes showLoadingDialog: the dark cover goes back to transparent, the lock button shows only
   * when the vehicle type supports manual lock, and the loader is dismissed and forgotten.
   */
  fun applyVehicleType(vehicleType: VehicleType) {
    blackCoverFinalizeTrip.alpha = 0.0f
    lockBikeManuallyButton.visibility = if (vehicleType.supportsManualLock()) View.VISIBLE else View.GONE
    lockBikeManuallyButton.scrollToEnd()
    dialogFragment?.apply { dismiss() }
    dialogFragment = null
  }

  /**
   * The map fragment delivers the map to the presenter, which acts as the map-ready callback.
   */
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

  /**
   * Formatting needs this activity as a context, and the view is set on the UI thread.
   */
  fun showTripTime(time: Long) {
    runOnUiThread { currentTripTime.text = DisplayFormatter.INSTANCE.formatDurationSpanned(time, this) }
  }

  /**
   * These three actions are the only ones the receiver handles.
   */
  private fun buildReceiptIntentFilter() = IntentFilter().apply {
    addAction("ACTION_GENERATED_RECEIPT")
    addAction("ACTION_GENERATED_RECEIPT_ERROR")
    addAction("ACTION_RIDE_CANCELLED")
  }

  /**
   * The receipt travels as JSON under its class's simple name, the same key the receiver reads.
   * finish only schedules the close, so the presenter reset and cache clear below still run.
   */
  fun openReceipt(receipt: ReceiptResponse) {
    Intent(this, NewReceiptActivity::class.java).apply {
      flags = 1073741824
      val receiptResponse = receipt
      putExtra(ReceiptResponse::class.java.simpleName, receiptResponse.toJson())
      putExtra("extra_key_receipt_from_running_trip", true)
    }.let {
      startActivity(it)
    }
    finish()
    runningTripPresenter.resetRideStatus()
    runningTripPresenter.clearTripCache()
  }

  /**
   * Presenter state is reset before the main screen starts, then this activity finishes.
   */
  private fun returnToMainScreen() {
    runningTripPresenter.resetRideStatus()
    runningTripPresenter.clearTripCache()
    Intent(this, MainActivity::class.java).apply {
      flags = 268468224
    }.let {
      startActivity(it)
    }
    finish()
  }

  fun moveCameraTo(position: LatLng) {
    map?.apply {
      animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16.5f))
    }
  }

  /**
   * Enabled state and visibility move together: disabled also means GONE.
   */
  fun setLockButtonEnabled(enabled: Boolean) {
    lockBikeManuallyButton.isEnabled = enabled
    lockBikeManuallyButton.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  /**
   * Same pairing as setLockButtonEnabled: hidden also means disabled.
   */
  fun setHowToLockVisible(visible: Boolean) {
    howToLockBikeContainerLayout.isEnabled = visible
    howToLockBikeContainerLayout.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * A null battery hides the whole group; otherwise the percentage text and the matching level
   * icon are shown.
   */
  fun showBatteryInfo(batteryInfo: BatteryInfo?) {
    runOnUiThread {
      if (batteryInfo != null) {
        batteryInfoGroup.visibility = View.VISIBLE
        batteryPercentageTextView.text = batteryInfo.batteryPercentage
        batteryStatusImageView.setImageResource(batteryInfo.status.batteryLevelDrawable())
        return@runOnUiThread
      }
      batteryInfoGroup.visibility = View.GONE
    }
  }

  /**
   * The vehicle type's padding is given in dp, converted to pixels and applied equally to all four
   * sides.
   */
  fun updateSupportButton(vehicleType: VehicleType) {
    supportButton.setImageResource(vehicleType.supportIconRes())
    DimensionConverter.INSTANCE.dpToPx(vehicleType.supportIconPaddingDp(), resources).let {
      supportButton.setPadding(it, it, it, it)
    }
  }

  /**
   * Each side is converted from dp to pixels separately; with no map yet nothing happens.
   */
  fun showPadding(padding: Padding) {
    map?.apply {
      val left = DimensionConverter.INSTANCE.dpToPx(padding.left, resources)
      val top = DimensionConverter.INSTANCE.dpToPx(padding.top, resources)
      val right = DimensionConverter.INSTANCE.dpToPx(padding.right, resources)
      val bottom = DimensionConverter.INSTANCE.dpToPx(padding.bottom, resources)
      setPadding(left, top, right, bottom)
    }
  }

  /**
   * Only when the Remote Config feature flag allows it does the view model get the current zoom.
   */
  private fun fetchPointsForMap(map: GoogleMap) {
    if (isPointsOfInterestEnabled(firebaseRemoteConfig)) {
      pointsOfInterestViewModel.onZoomChanged(map.cameraPosition.zoom)
    }
  }

  /**
   * The fragment is shown through a Runnable on the UI thread under a fixed tag; DialogCallback
   * closes it on any of its buttons.
   */
  fun showRideCancelledAlert() {
    AlertFragment.FACTORY
            .newInstance(
                    R.drawable.ic_cancellation_generic_drawable,
                    R.string.ride_cancelled_title,
                    R.string.ride_cancelled_message, 0, 0, true, false, FragmentPriority.low
            )
            .apply { setListener(DialogCallback()) }
            .let { fragment ->
              supportFragmentManager.let {
                runOnUiThread(ShowFragmentRunnable(fragment, it))
              }
            }
  }

  /**
   * Reuses the shared DismissListener, so OK only closes the dialog.
   */
  fun showMessage(message: String) {
    AlertDialog.Builder(this).apply {
      setMessage(message)
      setPositiveButton(
              R.string.common_alert_action_ok,
              DismissListener.instance
      )
      show()
    }
  }

  /**
   * Each call adds a new observer to the LiveData that endRequest returns. On SUCCESS the data's
   * type picks the branch: a ReceiptResponse is logged as a purchase when it has a formatted total
   * and then opened; a MonetaryAmount asks the rider to confirm that price; any other type shows
   * the error; null data does nothing. ERROR shows the error, and any other status is ignored.
   */
  fun endTrip(endTripRequest: EndTripRequest, lockFailureReason: LockFailureReason) {
    endTripRequest.setAcceptReturnTax(manualLock)
    endTripRequest.setLockFailureReason(lockFailureReason)
    ongoingRideViewModel.endRequest(endTripRequest).observe(this, object : Observer<Resource<out Any>> {
      override fun onChanged(resource: Resource<out Any>?) {

        resource?.status?.let { status ->
          when (status) {
            Status2.SUCCESS -> {
              resource.data?.let {
                if (it is ReceiptResponse) {
                  it.formattedTotalAmount?.let { price ->
                    analyticsTracker().logPurchase(
                            it.tripId,
                            price.currency.id,
                            price.amount.toDouble()
                    )
                  }
                  openReceipt(it)
                } else if (it is MonetaryAmount) {
                  showTripEndDialog(endTripRequest.tripId, it)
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

  /**
   * Passes the id to the view model's cancelRide; the swipe listener calls this right after
   * onStartScooterClicked.
   */
  fun loadRide(rideId: String) {
    ongoingRideViewModel.cancelRide(rideId)
  }

  /**
   * After the alert, the presenter is asked to show the vehicle type again.
   */
  private fun showEndTripError() {
    showAlert(R.string.end_trip_error_title, R.string.end_trip_error_message)
    runningTripPresenter.showVehicleType()
  }

  /**
   * Inside apply, this is the formatted amount, filling both the message and the confirm label.
   * Confirm sets manualLock and repeats onStartScooterClicked; cancel clears it, refreshes vitals
   * and restarts this screen with only the trip id before finishing.
   */
  private fun showTripEndDialog(rideId: String, amount: MonetaryAmount) {
    DisplayFormatter.INSTANCE.formatAmount(amount).apply {
      AlertDialog.Builder(this@RunningActivity)
              .setTitle(this@RunningActivity.getString(R.string.content_finalize_trip_dialog))
              .setMessage(this@RunningActivity.getString(R.string.content_keep_trip_dialog, this))
              .setPositiveButton(
                      this@RunningActivity.getString(R.string.finalize_trip_with_price, this),
                      object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, which: Int) {
                          manualLock = true
                          runningTripPresenter.onStartScooterClicked()
                          di.dismiss()
                        }
                      }).setNegativeButton(
                      this@RunningActivity.getString(R.string.cancel),
                      object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface, which: Int) {
                          manualLock = false
                          runningTripPresenter.refreshVitals()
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
              .show()
    }
  }

  /**
   * Back does nothing, so the rider cannot leave the trip screen this way.
   */
  override fun onBackPressed() {}

  /**
   * The cover's alpha follows swipe progress: a progress of 0.4 gives alpha 0.4.
   */
  private val swipeListener = object : SwipeListener {
    override fun onProgressChanged(progress: Float) {
      blackCoverFinalizeTrip.alpha = progress * 1.0f
    }

    override fun onSwipeComplete() {
      runningTripPresenter.onStartScooterClicked()
      loadRide(rideId)
    }
  }

  /**
   * Every button of the alert fragment just dismisses its dialog.
   */
  class DialogCallback : AlertListener {
    override fun onCloseClicked(fragment: AlertFragment) {
      fragment.dialog?.dismiss()
    }

    override fun onButtonClicked(fragment: AlertFragment) {
      fragment.dialog?.dismiss()
    }

    override fun onTextButtonClicked(fragment: AlertFragment) {
      fragment.dialog?.dismiss()
    }
  }

  class ShowFragmentRunnable(private val fragment: AlertFragment, private val fragmentManager: FragmentManager) : Runnable {
    override fun run() {
      fragment.show(fragmentManager, "RunningTripPresenter")
    }
  }

  /**
   * The private constructor keeps a single shared instance, which only dismisses the dialog.
   */
  class DismissListener private constructor() : DialogInterface.OnClickListener {

    companion object {
      val instance = DismissListener()
    }

    override fun onClick(di: DialogInterface, which: Int) {
      di.dismiss()
    }
  }

  companion object

  /**
   * Actions come from the filter built by buildReceiptIntentFilter and are handled on the main
   * thread.
   */
  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        "ACTION_GENERATED_RECEIPT" -> {
          // The receipt JSON is read under the class's simple name, the key openReceipt also
          // writes. A formatted total is logged as a purchase before the receipt opens.
          ReceiptResponse::class.java.simpleName.let { key ->
            GsonProvider.getGson().fromJson(intent.getStringExtra(key), ReceiptResponse::class.java).let { response ->
              response.formattedTotalAmount?.let { price ->
                this@RunningActivity.analyticsTracker().logPurchase(response.tripId, price.currency.id, price.amount.toDouble())
              }
              openReceipt(response)
            }
          }
        }
        "ACTION_GENERATED_RECEIPT_ERROR" -> {
          // Tells the rider the receipt could not be made; its action leads back to the main
          // screen.
          showAlert(this@RunningActivity,
                  getString(R.string.receipt_alert_offline_title),
                  getString(R.string.receipt_alert_offline_message),
                  getString(R.string.common_alert_action_ok)
          ) {
            returnToMainScreen()
          }
        }
        "ACTION_RIDE_CANCELLED" -> {
          // A cancelled ride skips any alert and goes straight to the main screen.
          returnToMainScreen()
        }
      }
    }
  }
}
