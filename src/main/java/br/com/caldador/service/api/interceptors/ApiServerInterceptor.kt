package br.com.caldador.service.api.interceptors

import android.content.Context

import br.com.caldador.application.YellowSession
import br.com.caldador.application.utils.AppMetadata
import br.com.caldador.repository.BluetoothConnectionRepository
import br.com.caldador.repository.PositionsRepository
import br.com.caldador.repository.UsersRepository

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

internal class ApiServerInterceptor(context: Context): Interceptor {

    private val positionsRepository: PositionsRepository = PositionsRepository(context)
    private val usersRepository: UsersRepository = UsersRepository(context)
    private val bluetoothConnectionRepository = BluetoothConnectionRepository(context)
    private val locale: Locale = Locale.getDefault()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()

        // Only requests to the own API get the app headers
        if (!url.contains("scooter-app.example")) {
            return chain.proceed(request.newBuilder().build())
        }

        val yellowSession = YellowSession.getInstance()
        val token = usersRepository.apiToken()

        val requestBuilder =
                request.newBuilder()
                        .header("User-Agent", "Android/1.13.1-11301")
                        .header("Accept", "application/json")
                        .header("X-Session-Id", yellowSession.sessionId)
                        .header("Accept-Language", locale.language)
                        .header("X-Device-Name", AppMetadata.deviceName)
                        .header("X-Device-SDK", AppMetadata.getSdkVersion())
                        .header("X-App-Brand", "grin")
                        .method(request.method(), request.body())

        if (!token.isNullOrEmpty()) {
            requestBuilder.header("Authorization", token)
        }

        positionsRepository.lastKnownLocation?.let {
            requestBuilder.header("X-Latitude", it.latitude.toString())
            requestBuilder.header("X-Longitude", it.longitude.toString())
            requestBuilder.header("X-Accuracy", it.accuracy.toString())
            requestBuilder.header("X-Location-Date", it.dateAsString()!!)
        }

        val status = bluetoothConnectionRepository.status
        status.lastConnectionDateAsString?.let { requestBuilder.header("X-BLE-Connection-Date", it) }
        return chain.proceed(requestBuilder.build())
    }

}
