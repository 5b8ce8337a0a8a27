package br.com.caldador.service.api

import android.content.Context

import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.service.api.interceptors.ApiServerInterceptor
import br.com.caldador.service.api.interceptors.RequestQueueInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object YellowClient {

    const val OFFLINE_REQUEST_HEADER = "X-Offline-Request"
    const val URL = "https://api.scooter-app.example"

    private const val REQUEST_TIMEOUT      = 10L
    private const val READ_TIMEOUT         = 6L
    private val REQUEST_TIME_UNIT = TimeUnit.SECONDS

    operator fun get(context: Context): YellowService {
        val httpClient = OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, REQUEST_TIME_UNIT)
            .connectTimeout(REQUEST_TIMEOUT, REQUEST_TIME_UNIT)
            .addInterceptor(ApiServerInterceptor(context))
            .addInterceptor(RequestQueueInterceptor(context))

        val gson = GsonInstanceHolder.getInstance()

        return Retrofit.Builder()
            .baseUrl(URL)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(YellowService::class.java)
    }

}
