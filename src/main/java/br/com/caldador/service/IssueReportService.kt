package br.com.caldador.service

import android.content.Context
import android.os.Build
import android.os.Process
import br.com.caldador.application.utils.Logger
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IssueReportService(context: Context) {
  private val yellowService: YellowService = YellowClient.get(context)
  private val sessionRepository = SessionRepository(context)

  fun issueReport(event: String, tripId: String) {
    val params = hashMapOf(
      "event" to event,
      "log" to getLogcat(),
      "deviceName" to getDeviceName(),
      "currentTripId" to tripId,
      "version" to Build.VERSION.SDK_INT.toString(),
      "versionRelease" to Build.VERSION.RELEASE,
      "appVersion" to "1.13.1"
    )

    yellowService
        .issueReport(sessionRepository.issueReportUrl(), params)
        .enqueue(object : Callback<Void> {
          override fun onFailure(call: Call<Void>?, t: Throwable?) {
            Logger.error("failed to send report", t)
          }

          override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
            Logger.debug("sent issue report")
          }
        })
  }

  private fun getLogcat(lines: Int = 100): String {
    val process = Runtime
        .getRuntime()
        .exec("logcat -d -v threadtime descriptive  --pid ${Process.myPid()} -t $lines")
    try {
      return process
          .inputStream
          .bufferedReader()
          .use { it.readText() }
    } finally {
      process.errorStream.close()
      process.outputStream.close()
      process.destroy()
    }
  }

  private fun getDeviceName() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
