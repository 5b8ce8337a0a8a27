package br.com.caldador.repository

import android.content.Context
import android.util.Log
import br.com.caldador.application.extensions.bleLockCommandPeriod
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.Exceptions.FinishTripException
import br.com.caldador.model.OfflineTrip
import br.com.caldador.service.IssueReportService
import br.com.caldador.service.TripsService
import br.com.caldador.service.api.requests.EndTripRequest
import br.com.caldador.service.bluetooth.SmartLockManager
import br.com.caldador.ui.fragment.TripAlertConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import yellow.libraries.bluetooth.api.BluetoothProtocolVersion
import java.util.concurrent.TimeUnit

internal class FinishTripRepository : FinishTripRepositoryType {

    companion object {
        private const val TAG = "FINISH_TRIP_N_VITALS"
        private const val FINISH_TRIP_TIMEOUT_IN_SECONDS = 30L
    }

    private val issueReportService: IssueReportService
    private val smartLockManager: SmartLockManager
    private val tripsService: TripsService
    private val positionsRepository: PositionsRepository
    private val remoteConfig: FirebaseRemoteConfig

    constructor(context: Context, tripsService: TripsService) {
        this.tripsService = tripsService
        this.issueReportService = IssueReportService(context)
        this.smartLockManager = SmartLockManager.get(context.applicationContext)
        this.positionsRepository = PositionsRepository(context)
        this.remoteConfig = RemoteConfigRepository.remoteConfig()
    }

    override fun finishScooterTripAndWait(offlineTrip: OfflineTrip): Completable {
        val requestParametersAndFinishTrip = getRequestParametersWithUnfailableTimeout(10, offlineTrip)
            .doOnSubscribe { Log.d(TAG, "start getting request parameters") }
            .doOnSuccess { Log.d(TAG, "request parameters: $it") }
            .doOnError { Log.d(TAG, "get request parameters error: $it") }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { finishTripParams ->

                val finishTripRequest = tripsService
                    .finishScooterTrip(offlineTrip.id, finishTripParams)
                    .toObservable()
                    .onErrorResumeNext(Observable.empty())
                    .doOnSubscribe {
                        Log.d(TAG, "sending finish trip request to server")
                    }
                    .doOnNext {
                        Log.d(TAG, "finish trip server response: $it")
                    }
                    .doOnError {
                        Log.d(TAG, "finish trip request error: $it")
                    }

                val bluetoothLockTimeoutRequest = tripsService
                    .bluetoothLockTimeout(offlineTrip.id)
                    .doOnSubscribe {
                        Log.d(TAG, "sending lock timeout to server")
                    }
                    .doOnComplete {
                        Log.d(TAG, "sending lock timeout success!")
                    }
                    .doOnError {
                        Log.d(TAG, "sending lock timeout error: $it")
                    }

                sendBluetoothLockCommand(offlineTrip)
                    .doOnSubscribe {
                        Log.d(TAG, "sending ble lock command")
                    }
                    .doOnComplete {
                        Log.d(TAG, "lock command sent")
                    }
                    .andThen(finishTripRequest)
                    .flatMapCompletable {
                        sendBluetoothLockCommandPeriodically(
                            offlineTrip,
                            FINISH_TRIP_TIMEOUT_IN_SECONDS,
                            TimeUnit.SECONDS
                        )
                    }
                    .doOnComplete {
                        Log.d(TAG, "send issue report")
                        issueReportService.issueReport("scooterCloseTripTimeout", offlineTrip.id)
                    }
                    .concatWith(bluetoothLockTimeoutRequest)
                    .doOnComplete {
                        Log.d(TAG, "completed, wait trip to finish")
                    }
            }

        return canFinishTrip(offlineTrip.id)
            .doOnSubscribe { Log.d(TAG, "sending can finish trip request") }
            .doOnComplete { Log.d(TAG, "can finish trip success") }
            .doOnError { Log.d(TAG, "can finish trip error $it") }
            .andThen(requestParametersAndFinishTrip)
    }

    private fun canFinishTrip(tripId: String): Completable {
        return tripsService.validateScooterTripClose(tripId)
            .onErrorReturn { error ->
                handleFinishTripError(error)
            }
            .ignoreElement()
    }

    private fun handleFinishTripError(error: Throwable): Unit {

        // Un error HTTP con cuerpo se convierte en FinishTripException con la configuración de la alerta;
        //      cualquier otro error se vuelve a lanzar tal cual

        val retrofitError = error as? HttpException ?: throw error

        val errorBody = retrofitError.response().errorBody() ?: throw error

        val configuration = GsonInstanceHolder.getInstance().fromJson(errorBody.string(), TripAlertConfiguration::class.java)

        throw FinishTripException(configuration)
    }

    internal fun sendBluetoothLockCommandPeriodically(offlineTrip: OfflineTrip, timeout: Long, timeUnit: TimeUnit): Completable {
        val checkTimeout = Observable
            .interval(timeout, timeUnit, Schedulers.newThread())
            .take(1)
            .doOnSubscribe { Log.d(TAG, "start timer...") }
            .doOnNext { Log.d(TAG, "timer fire!") }

        return Observable
            .interval(0, remoteConfig.bleLockCommandPeriod(), TimeUnit.SECONDS)
            .flatMap { sendBluetoothLockCommand(offlineTrip).toObservable<Unit>() }
            .takeUntil(checkTimeout)
            .ignoreElements()
    }

    internal fun sendBluetoothLockCommand(offlineTrip: OfflineTrip): Completable {
        return Completable.defer {
            smartLockManager.lock(offlineTrip.bluetoothCredentials, offlineTrip.qrCodeLabel) {}
            return@defer Completable.complete()
        }
            .delay(500, TimeUnit.MILLISECONDS, Schedulers.newThread())
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun getRequestParametersWithUnfailableTimeout(timeout: Long, offlineTrip: OfflineTrip): Single<EndTripRequest> {
        val checkTimeout = Observable.interval(timeout, TimeUnit.SECONDS).take(1)
        return getRequestParameters(timeout, offlineTrip)
            .toObservable()
            .takeUntil(checkTimeout)
            .take(1)
            .single(EndTripRequest.from(positionsRepository.getLastKnownLocation()))
    }

    private fun getRequestParameters(timeout: Long, offlineTrip: OfflineTrip): Single<EndTripRequest> {
        return Single.create<EndTripRequest> { emitter ->
            when (offlineTrip.bluetoothCredentials?.protocol) {

                BluetoothProtocolVersion.GRIN_SCOOTER_V1 -> {
                    smartLockManager.getVitals(timeout,  offlineTrip.qrCodeLabel, { vitals ->
                        emitter.onSuccess(
                            EndTripRequest.from(
                                positionsRepository.getLastKnownLocation(),
                                vitals
                            )
                        )
                    }, {
                        emitter.onSuccess(EndTripRequest.from(positionsRepository.getLastKnownLocation()))
                    })
                }
                else -> {
                    emitter.onSuccess(EndTripRequest.from(positionsRepository.getLastKnownLocation()))
                }
            }
        }
    }
}
