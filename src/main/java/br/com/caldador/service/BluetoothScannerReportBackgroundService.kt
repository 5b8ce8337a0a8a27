package br.com.caldador.service

import android.os.Build
import android.content.Context
import android.support.annotation.RequiresApi
import android.util.Log
import br.com.caldador.application.extensions.enqueueCompletableAndReturn
import br.com.caldador.model.Atomic
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.requests.ScannedBluetoothRequest
import br.com.caldador.service.tasks.LocationServiceTask
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanResult
import yellow.libraries.bluetooth.yellowblekit.BluetoothScanner
import yellow.libraries.bluetooth.yellowblekit.BluetoothScannerListener

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class BluetoothScannerReportBackgroundService(context: Context) : ApplicationBackgroundService, BluetoothScannerListener {

  companion object {
    const val REPORT_INTERVAL_IN_SECONDS = 5L * 60
    const val REPORT_INITIAL_DELAY = 30L
    const val MAX_BATCH_SIZE = 30
    const val TAG = "BluetoothScannerReport"
  }

  private val yellowService: YellowService = YellowClient.get(context)
  private val scanner = BluetoothScanner.get(context)
  private val locationRepository = LocationServiceTask(context)
  private val devices = Atomic(HashSet<ScannedBluetoothRequest>())
  private val url: String

  init {
    val sessionRepository = SessionRepository(context)
    url = "${sessionRepository.locationUrl()}/bluetooth"
    scanner.register(this)
  }

  override fun run(): Observable<Unit> {
    val devicesToReport = devicesToReport().onErrorComplete()
    return Observable.interval(REPORT_INITIAL_DELAY, REPORT_INTERVAL_IN_SECONDS, TimeUnit.SECONDS).flatMap { devicesToReport.toObservable<Unit>() }
  }

  override fun onScan(result: BluetoothScanResult) {
    locationRepository.lastKnownLocation?.let {
      devices.update { devices -> devices.apply { add(ScannedBluetoothRequest.with(it, result)) } }
    }
  }

  private fun devicesToReport() = Completable.defer {
    val toReport = devices.getAndSet(HashSet()).take(MAX_BATCH_SIZE)

    if (toReport.size == 0) {
      Completable.complete()
    } else {
      Log.d(TAG, "Devices to report: $toReport")
      yellowService.reportScannedBluetooth(url, toReport).enqueueCompletableAndReturn()
    }
  }

  override fun onBluetoothReady() {}
  override fun onScanStopped() {}
}
