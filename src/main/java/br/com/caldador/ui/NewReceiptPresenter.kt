package br.com.caldador.ui

import android.content.Intent
import br.com.caldador.R
import br.com.caldador.application.utils.AppFlavor
import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.application.utils.YellowMap
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.TripsService
import br.com.caldador.service.WebviewService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.responses.endPosition
import br.com.caldador.service.api.responses.startPosition
import br.com.caldador.service.tasks.LocationServiceTask
import br.com.caldador.ui.activities.NewReceiptActivity
import br.com.caldador.ui.activities.NewReceiptConfiguration
import br.com.caldador.ui.activities.NewReceiptContentListener
import br.com.caldador.ui.activities.webview.LocationURLTransformer
import br.com.caldador.ui.activities.webview.QueryParameterURLTransformer
import br.com.caldador.ui.activities.webview.URLRequestTransformer
import br.com.caldador.ui.extensions.onMapReady
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.models.receipt.ReceiptResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NewReceiptPresenter(val receipt: ReceiptResponse,
                          val view: NewReceiptActivity,
                          private val firebaseRemoteConfig: FirebaseRemoteConfig):
        NewReceiptContentListener {

    companion object {
        private val RECEIPT_MAX_ZOOM = 15f
    }

    private var map: GoogleMap? = null
    private val analytics = Analytics(view)
    private val webViewService = WebviewService(view)
    private val tripsService = TripsService(view)
    private val locationService = LocationServiceTask(view)
    private val sessionRepository = SessionRepository(view)

    private val compositeBag = CompositeDisposable()

    init {
        view.render(NewReceiptConfiguration.fromReceipt(receipt, view))
        receipt.postAction?.let { post -> webViewService.open(post.webviewUrl, post.title) }
    }

    override fun onShareButtonTapped() {

        val sendIntent = Intent()

        sendIntent.action = Intent.ACTION_SEND

        if (AppFlavor.GRIN.name.equals("grin", ignoreCase = true)) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, firebaseRemoteConfig.getString("android_grin_share_message"))
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, firebaseRemoteConfig.getString("android_yellow_share_message"))
        }

        sendIntent.type = "text/plain"
        analytics.logReceiptShared()
        view.startActivity(sendIntent)
    }

    override fun onReportButtonTapped() {
        val transformers = arrayListOf<URLRequestTransformer>(
            LocationURLTransformer(locationService.getLastKnownLocation()),
            QueryParameterURLTransformer("bikeLabel", receipt.label),
            QueryParameterURLTransformer("tripId", receipt.tripId)
        )
        val baseURL = sessionRepository.bikeReportsViewUrl()
        webViewService.open(baseURL, R.string.navigation_report_problem, transformers)
    }

    override fun onRateCompleted(rate: Int) {
        if (rate >= 4) {
            view.showAppStoreRatingDialog()
        }

        analytics.logTripRated(rate)
        val disposable = tripsService.rateTrip(receipt.tripId, rate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})

        disposable.addTo(compositeBag)
    }

    fun setupMaps(supportMapFragment: SupportMapFragment) {
        val disposable = supportMapFragment.onMapReady()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { this.map = it }
                .subscribe({ googleMap ->
                    layoutMap(googleMap)
                    addMarkers(googleMap)
                }, {})

        disposable.addTo(compositeBag)
    }

    private fun layoutMap(map: GoogleMap) {
        YellowMap.setDefaultConfiguration(view, map)
        with(map.uiSettings) {
            isScrollGesturesEnabled = false
        }

        with(map.uiSettings) {
            isZoomGesturesEnabled = false
        }

        map.setMaxZoomPreference(RECEIPT_MAX_ZOOM)
    }

    private fun addMarkers(map: GoogleMap) {
        val markerMargin = SizeUtils.dp(45f, view.resources)

        val startMarkerOptions = MarkerOptions().position(receipt.startPosition)
                .icon(fromResource(R.mipmap.ic_marker_start))
                .anchor(0.5f, 1.0f)
        val endMarkerOptions = MarkerOptions().position(receipt.endPosition)
                .icon(fromResource(R.mipmap.ic_marker_end))
                .anchor(0.5f, 1.0f)
        map.addMarker(startMarkerOptions)
        map.addMarker(endMarkerOptions)

        val bounds = LatLngBounds.builder().include(receipt.startPosition)
                .include(receipt.endPosition)
                .build()

        val cameraUpdate = newLatLngBounds(bounds, markerMargin)

        map.moveCamera(cameraUpdate)
    }

}
