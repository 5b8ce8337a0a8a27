package br.com.caldador.service.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import br.com.caldador.model.Request
import br.com.caldador.service.RequestQueueService
import com.crashlytics.android.Crashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.TimeUnit

class RequestDispatcherTask(context: Context, private val draftDispatcherTask: DraftDispatcherTask) : AsyncTask<Void, Void, Void>() {

    private val requestQueueService = RequestQueueService(context)

    override fun doInBackground(vararg params: Void?): Void? {
        try {
            val list = requestQueueService.listAll()
            Log.d(TAG, "dispatching ${list.size} requests..")
            val client = OkHttpClient.Builder().retryOnConnectionFailure(true).readTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).build()
            list.forEach {
                try { client.executeRequest(it) } catch (e: IOException) { Crashlytics.logException(e) }
            }
            draftDispatcherTask.execute()
        } catch (t: Throwable) {
            Crashlytics.logException(t)
        }
        return null
    }

    private fun OkHttpClient.executeRequest(it: Request) {
        val json = it.asJson()
        FirebasePerfOkHttpClient.execute(newCall(it.toExternalRequest())).use { call ->
            Log.d(TAG, "response=$call request=$json")
            when {
                call.isSuccessful -> requestQueueService.remove(it)
            }
        }
    }

    companion object {
        private const val TAG = "RequestDispatcherTask"
    }
}
