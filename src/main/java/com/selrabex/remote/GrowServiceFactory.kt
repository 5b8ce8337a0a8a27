package com.selrabex.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GrowServiceFactory {

    companion object {

        @Volatile
        private var cachedService: GrowService? = null

        fun getInstance(baseUrl: String, isDebug: Boolean): GrowService = cachedService
                ?: synchronized(this) {
                    cachedService
                            ?: makeGrowApiService(baseUrl, isDebug).also { cachedService = it }
                }

        private fun makeGrowApiService(baseUrl: String, isDebug: Boolean): GrowService {
            return makeGrowApiService(
                    baseUrl,
                    makeOkHttpClient(makeLoggingInterceptor(isDebug)),
                    makeGson()
            )
        }

        private fun makeGrowApiService(baseUrl: String, okHttpClient: OkHttpClient, gson: Gson) =
                Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build().create(GrowService::class.java)

        private fun makeOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
            return OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build()
        }

        private fun makeGson(): Gson {
            return GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create()
        }

        private fun makeLoggingInterceptor(isDebug: Boolean) =
                HttpLoggingInterceptor()
                        .apply { level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }
    }
}
