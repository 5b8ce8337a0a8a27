package br.com.caldador.service

import android.content.Context
import android.util.Log

import br.com.caldador.application.extensions.enqueueCompletableAndReturn
import br.com.caldador.application.extensions.enqueueSingleAndReturn
import br.com.caldador.repository.PositionsRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.listeners.BluetoothUnlockConfirmationCallback
import br.com.caldador.service.api.listeners.EmptyCallback
import br.com.caldador.service.api.listeners.OnTripFinishedCallback
import br.com.caldador.service.api.listeners.OnTripFoundCallback
import br.com.caldador.service.api.listeners.OnTripStartedCallback
import br.com.caldador.service.api.requests.EndTripRequest
import br.com.caldador.service.api.requests.EventRequest
import br.com.caldador.service.api.requests.StartTripRequest
import br.com.caldador.service.api.responses.TripResponse

import io.reactivex.Completable
import io.reactivex.Single

import java.util.HashMap

import kotlin.Unit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripsService(context: Context) {

    private val tag = TripsService::class.java.simpleName
    private val sessionRepository: SessionRepository = SessionRepository(context)
    private val issueReportService = IssueReportService(context)
    private val positionRepository: PositionsRepository = PositionsRepository(context)
    private val yellowService: YellowService = YellowClient.get(context)

    fun start(url: String,
              startTripRequest: StartTripRequest,
              onTripStartedCallback: OnTripStartedCallback) {
        yellowService.startTrip(url, startTripRequest).enqueue(onTripStartedCallback)
    }

    fun findTripById(idTrip: String,
                     onTripFoundCallback: OnTripFoundCallback) {
        yellowService.getTrip("${sessionRepository.tripsUrl()}/$idTrip").enqueue(
                onTripFoundCallback)
    }

    fun confirmUnlock(tripId: String, unlockCallback: BluetoothUnlockConfirmationCallback? = null) {
        val url = "${sessionRepository.tripsUrl()}/$tripId/bluetoothUnlockConfirm"
        val lastKnownLocation = positionRepository.getLastKnownLocation()
        val callback = unlockCallback ?: EmptyCallback()
        val request = EventRequest.from(lastKnownLocation)
        yellowService.confirmUnlock(url, request).enqueue(callback)
    }

    fun confirmBluetoothLock(tripId: String, finishTripCallback: OnTripFinishedCallback? = null) {
        val url = "${sessionRepository.tripsUrl()}/$tripId/bluetoothLockConfirm"
        val callback = finishTripCallback ?: EmptyCallback()
        val lastLocation = positionRepository.getLastKnownLocation()
        val request = EventRequest.from(lastLocation)
        yellowService.confirmLock(url, request).enqueue(callback)
    }

    fun finishScooterTrip(tripId: String, endTripRequest: EndTripRequest): Single<TripResponse> {
        return Single.create {
            finishScooterTrip(tripId, endTripRequest,
                    object : OnTripFinishedCallback {
                        override fun tripFinishedSuccessfully(trip: TripResponse) {
                            it.onSuccess(trip)
                        }

                        override fun failure() {
                            it.onError(Exception())
                        }
                    })
        }
    }

    private fun finishScooterTrip(tripId: String,
                                  endTripRequest: EndTripRequest,
                                  callback: OnTripFinishedCallback) {

        val tripFinishUrl = "${sessionRepository.tripsUrl()}/$tripId/finishScooterTrip"
        positionRepository.getLastKnownLocation()
        yellowService.endTrip(tripFinishUrl, endTripRequest).enqueue(callback)
    }

    fun validateScooterTripClose(tripId: String): Single<Unit> {
        val url = "${sessionRepository.tripsUrl()}/$tripId/validateClose"
        return yellowService.getValidateScooterTripClose(url)
                .enqueueSingleAndReturn()
    }

    fun bluetoothUnlockFailure(tripId: String) {
        val callback = object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                Log.e(tag, "failed to send report", t)
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                Log.d(tag, "bluetoothUnlockFailure tripId=$tripId  response=${response?.code()}")

            }
        }

        val failureRequest = HashMap<String, String>()
        failureRequest["reason"] = "bluetoothUnlockFailure"

        val tripFinishUrl = "${sessionRepository.tripsUrl()}/$tripId/bluetoothUnlockFailure"
        yellowService.reportUnlockFailure(tripFinishUrl, failureRequest).enqueue(callback)
    }

    fun bluetoothUnlockTimeout(tripId: String) {
        val callback = object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                Log.e(tag, "failed to send report", t)
            }

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                Log.d(tag, "bluetoothUnlockTimeout response=${response?.code()}")
            }
        }

        val failureRequest = HashMap<String, String>()
        failureRequest["reason"] = "bluetoothUnlockTimeOut"

        issueReportService.issueReport("bluetoothUnlockTimeOut", tripId)

        val tripFinishUrl = "${sessionRepository.tripsUrl()}/$tripId/bluetoothUnlockTimeOut"
        yellowService.reportUnlockFailure(tripFinishUrl, failureRequest).enqueue(callback)
    }

    fun bluetoothLockTimeout(tripId: String): Completable {
        val failureRequest = HashMap<String, String>()
        failureRequest["reason"] = "bluetoothLockTimeOut"
        val tripFinishUrl = "${sessionRepository.tripsUrl()}/$tripId/bluetoothLockTimeOut"
        return yellowService
                .reportLockTimeout(tripFinishUrl, failureRequest)
                .enqueueCompletableAndReturn()
    }


    fun rateTrip(tripId: String, rating: Int): Completable {
        val rateTripUrl = "${sessionRepository.tripsUrl()}/$tripId/rating"
        val rateTripRequest = HashMap<String, String>()
        rateTripRequest["rating"] = rating.toString()

        return yellowService.rateTrip(rateTripUrl, rateTripRequest)
                .enqueueCompletableAndReturn()
    }
}
