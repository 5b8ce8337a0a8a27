package br.com.caldador.ui.presenters

import android.content.Intent
import android.util.Log

import br.com.caldador.application.extensions.bleVitalsTimeout
import br.com.caldador.model.Vitals
import br.com.caldador.model.extensions.writeParameters
import br.com.caldador.repository.PopupMessageRepository
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.OfflineTripService
import br.com.caldador.service.ScanService
import br.com.caldador.service.ScannedBluetoothReportService
import br.com.caldador.service.TripsService
import br.com.caldador.service.WalletService
import br.com.caldador.service.analytics.Analytics
import br.com.caldador.service.api.listeners.OnScanCallback
import br.com.caldador.service.api.listeners.OnTripStartedCallback
import br.com.caldador.service.api.listeners.OnYellowPayCallback
import br.com.caldador.service.api.requests.StartTripRequest
import br.com.caldador.service.api.responses.Message
import br.com.caldador.service.api.responses.MessageType
import br.com.caldador.service.api.responses.PopupMessage
import br.com.caldador.service.api.responses.ScanRequestError
import br.com.caldador.service.api.responses.ScanResponse
import br.com.caldador.service.api.responses.ScanType
import br.com.caldador.service.api.responses.TripErrorResponse
import br.com.caldador.service.api.responses.TripResponse
import br.com.caldador.service.api.responses.YellowPayRequestError
import br.com.caldador.service.api.responses.YellowPayResponse
import br.com.caldador.service.bluetooth.BluetoothUnlock
import br.com.caldador.service.bluetooth.HttpUnlock
import br.com.caldador.service.bluetooth.SmartLockManager
import br.com.caldador.service.bluetooth.UnlockTimeStats
import br.com.caldador.ui.activities.UnlockingActivity

import com.selrabex.models.ScannedCode
import com.selrabex.models.ScooterRemoteConfiguration

import yellow.libraries.bluetooth.api.BluetoothCredentials
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

class UnlockingPresenter(
    val view: UnlockingActivity,
    systemStats: Map<String, String>
) : OnTripStartedCallback,
    OnScanCallback,
    OnYellowPayCallback {

    private val tripsService = TripsService(view)
    private val offlineTripService = OfflineTripService(view)
    private val walletService = WalletService(view)
    private val scanService = ScanService(view)
    private val analytics = Analytics(view)
    private val scannedBluetoothReportService = ScannedBluetoothReportService(view)
    private val offlineTrip = OfflineTripService(view)
    private val popupMessageRepository = PopupMessageRepository(view)
    private val sessionRepository = SessionRepository(view)
    private val httpUnlock = HttpUnlock(tripsService, view, offlineTrip)
    private val unlockTimeStats = UnlockTimeStats(systemStats)
    private lateinit var barcode: ScannedCode
    private val smartLockManager: SmartLockManager = SmartLockManager.get(view.applicationContext)
    private val bluetoothUnlock = BluetoothUnlock(
        view,
        tripsService,
        offlineTrip,
        unlockTimeStats
    )

    fun startUnlockingVehicleByCode(code: ScannedCode) {
        barcode = code
        unlockTimeStats.onScanRequestStart()
        scannedBluetoothReportService.reportScannedBluetooth()
        scanService.scan(code, this)
    }

    override fun onTripCreatedSuccess(
        trip: TripResponse,
        credentials: BluetoothCredentials?,
        popupMessage: PopupMessage?,
        scooterRemoteConfiguration: ScooterRemoteConfiguration?
    ) {
        offlineTrip.create(trip, credentials)
        popupMessage?.let { popupMessageRepository.add(it) }
        unlockTimeStats.onTripCreated()
        Log.d("UnlockingPresenter", "onTripCreatedSuccess tripId=${trip.id} status=${trip.status} ")
        startUnlocking(trip, credentials, scooterRemoteConfiguration)
    }

    override fun onTripError(statusCode: Int, tripErrorResponse: TripErrorResponse) {
        val resultCode = if (statusCode == 402) {
            300
        } else {
            400
        }

        val intent = Intent()
        intent.putExtra("KEY_TRIP_ERROR", tripErrorResponse)
        view.setResult(resultCode, intent)
        view.finish()
    }

    override fun onTripCreatedFailure(e: Throwable, hasReachedServer: Boolean) {
        analytics.logEvent("failed_start_trip", e.message)
        if (hasReachedServer) {
            analytics.logUnlockErrorUnknownServerError()
        } else {
            analytics.logUnlockErrorUnreachableServer()
        }
        view.showUnlockError()
    }

    fun sendBluetoothUnlockTimeout() {
        bluetoothUnlock.onUnlockTimeout()
        val currentTrip = offlineTrip.currentTrip()
        currentTrip?.let { offlineTrip -> tripsService.bluetoothUnlockTimeout(offlineTrip.id) }
    }

    private fun startUnlocking(
        trip: TripResponse,
        credentials: BluetoothCredentials?,
        scooterRemoteConfiguration: ScooterRemoteConfiguration?
    ) {
        val tripId = trip.id
        httpUnlock.startUnlocking(tripId, barcode)
        credentials?.let {
            bluetoothUnlock.startUnlocking(
                tripId,
                barcode,
                credentials,
                unlockTimeStats,
                {
                    applyScooterConfiguration(barcode.label, scooterRemoteConfiguration) {
                        bluetoothUnlock.onUnlockSuccess()
                    }
                },
                {
                    bluetoothUnlock.onUnlockFailure()
                }
            )
        }
    }

    private fun applyScooterConfiguration(
        code: String,
        configuration: ScooterRemoteConfiguration?,
        completion: () -> Unit
    ) {
        // The completion runs whether the write succeeds or fails.
        if (configuration != null) {
            smartLockManager.write(
                code,
                4L,
                configuration.writeParameters,
                completion,
                completion
            )
        } else {
            completion()
        }
    }

    fun stopUnlocking() {
        httpUnlock.stopUnlocking()
        bluetoothUnlock.stopUnlocking()
        view.stopChronometer()
        smartLockManager.disconnect()
    }

    fun tripSuccessfullyStarted() {
        val vehicleType = offlineTripService.currentTrip()?.vehicleType
        analytics.logRideSuccessfullyStarted(vehicleType)
    }

    override fun scanFoundSuccessfully(scanResponse: ScanResponse) {
        Log.d("UnlockingPresenter", scanResponse.toString())
        when (scanResponse.scanType) {
            ScanType.TRIP -> startTripFlow(scanResponse)
            ScanType.WEBVIEW -> redirect(scanResponse.url)
            ScanType.YELLOW_PAY -> startYellowPayTransferFlow(scanResponse)
            else -> {
            }
        }
    }

    override fun scanRequestFailure(scanError: ScanRequestError) {
        Log.d("UnlockingPresenter", scanError.toString())
        val intent = Intent()
        intent.putExtra("KEY_SCAN_ERROR", scanError)
        view.setResult(-100, intent)
        view.finish()
    }

    override fun scanRequestFailure(hasReachedServer: Boolean) {
        if (hasReachedServer) analytics.logUnknownScanError() else analytics.logScanTimeoutError()
        val error = sessionRepository.getMessage(MessageType.UNLOCK_UNKNOWN_ERROR_MESSAGE)
            ?: Message.defaultUnlockUnknownErrorMessage(view.resources)
        scanRequestFailure(
            ScanRequestError(
                error.title,
                error.text
            )
        )
    }

    override fun onYellowPaySuccess(response: YellowPayResponse) {
        val intent = Intent()
        intent.putExtra("KEY_YELLOW_PAY_SUCCESS", response)
        view.setResult(201, intent)
        view.finish()
    }

    override fun onYellowPayFailure(error: YellowPayRequestError) {
        val intent = Intent()
        intent.putExtra("KEY_YELLOW_PAY_FAILURE", error)
        view.setResult(401, intent)
        view.finish()
    }

    private fun redirect(toUrl: String) {
        val intent = Intent()
        intent.putExtra("KEY_REDIRECT_TO_URL", toUrl)
        view.setResult(200, intent)
        view.finish()
    }

    private fun startTripFlow(scanResponse: ScanResponse) {
        view.updateLoadingMessage(scanResponse.loadingMessage)
        if (scanResponse.bluetoothProtocolVersion == BluetoothProtocolVersion.GRIN_SCOOTER_V1) {
            val config = RemoteConfigRepository.remoteConfig()
            smartLockManager.getVitals(
                bleVitalsTimeout(config),
                barcode.label,
                { handleScooterVitals(barcode, scanResponse.url, it) },
                {
                    analytics.logReadVitalsError()
                    handleScooterVitals(barcode, scanResponse.url, null)
                }
            )
        } else {
            val request = StartTripRequest.from(barcode)
            tripsService.start(scanResponse.url, request, this)
        }
    }

    private fun startYellowPayTransferFlow(scanResponse: ScanResponse) {
        view.updateLoadingMessage(scanResponse.loadingMessage)
        walletService.makeTransfer(barcode.raw, scanResponse, this)
    }

    private fun handleScooterVitals(code: ScannedCode, scanResponseUrl: String, vitals: Vitals?) {
        Log.i("VITALS", vitals.toString())
        Log.i("scanResponseUrl", scanResponseUrl)
        val request = StartTripRequest.from(code, vitals)
        tripsService.start(scanResponseUrl, request, this)
    }
}
