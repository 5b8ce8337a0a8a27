package br.com.caldador.service.api.interceptors

import android.content.Context

import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.service.RequestQueueService
import br.com.caldador.service.api.YellowClient

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor responsável por capturar as requests que foram relacionadas a ações
 * offline ( sendEvent, reportLockTimeout, etc ... ) e guardá-las na fila de requests.
 *
 */
internal class RequestQueueInterceptor(context: Context): Interceptor {

    private val queueRepository = RequestQueueService(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headerRequestType = request.header(YellowClient.OFFLINE_REQUEST_HEADER)

        return try {
            chain.proceed(request)

        } catch (ignored: UnknownHostException) {
            // Only requests marked as offline requests are queued
            if (headerRequestType.isNullOrEmpty()) {
                throw ignored
            }
            addRequestToQueue(request)
            throw ignored
        }
    }

    private val lock = Any()
    private fun addRequestToQueue(originalRequest: Request) {
        synchronized(lock) {
            val request = br.com.caldador.model.Request.from(originalRequest)
            request.timestamp = System.currentTimeMillis()
            request.headers = GsonInstanceHolder
                .getInstance()
                .toJson(originalRequest.headers())
            queueRepository.add(request)
        }

    }

}
