package br.com.caldador.service.api

import br.com.caldador.service.api.requests.EndTripRequest
import br.com.caldador.service.api.requests.EventRequest
import br.com.caldador.service.api.requests.ScannedBluetoothRequest
import br.com.caldador.service.api.requests.StartTripRequest
import br.com.caldador.service.api.responses.CheckBalanceResponse
import br.com.caldador.service.api.responses.MapConfigurationResponse
import br.com.caldador.service.api.responses.TripResponse
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.ui.MarkerDetailsConfiguration

import com.google.gson.JsonObject
import com.selrabex.models.receipt.ReceiptDraftRequest
import com.selrabex.models.receipt.ReceiptResponse

import java.util.HashMap

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface YellowService {

    @GET
    fun getBikesFromUrl(@Url url: String,
                        @Query("bottomRightLat") bottomRightLat: String,
                        @Query("bottomRightlng") bottomRightlng: String,
                        @Query("topLeftLat") topLeftLat: String,
                        @Query("topLeftlng") topLeftlng: String): Call<VehicleList>

    @GET("/start")
    fun start(@Header("X-App-Version") appVersion: String): Call<JsonObject>

    @POST("/auth")
    fun registerUser(@QueryMap params: Map<String, String>): Call<JsonObject>

    @POST
    fun issueReport(@Url url: String, @Body params: HashMap<String, String>): Call<Void>

    @GET
    fun markerDetails(@Url url: String): Call<MarkerDetailsConfiguration>

    @GET
    fun getValidateScooterTripClose(@Url url: String): Call<Unit>

    @GET
    fun getReceiptHistory(@Url receiptsHistoryUrl: String): Call<List<ReceiptResponse>?>

    @POST
    fun sendReceiptDraft(@Url url: String, @Body draftRequest: ReceiptDraftRequest): Call<ReceiptResponse>

    @GET
    fun getMapConfiguration(@Url url: String): Call<MapConfigurationResponse>

    @GET
    fun checkBalance(@Url url: String): Call<CheckBalanceResponse>

    @POST
    fun scan(@Url url: String, @Body code: HashMap<String, String>): Call<JsonObject>

    @POST
    fun startTrip(@Url url: String, @Body startTripRequest: StartTripRequest): Call<JsonObject>

    @Headers("${YellowClient.OFFLINE_REQUEST_HEADER}: true")
    @POST
    fun confirmUnlock(@Url tripsUrl: String, @Body eventRequest: EventRequest): Call<TripResponse>

    @Headers("${YellowClient.OFFLINE_REQUEST_HEADER}: true")
    @POST
    fun confirmLock(@Url url: String, @Body eventRequest: EventRequest): Call<JsonObject>

    @POST
    fun endTrip(@Url url: String, @Body endTripRequest: EndTripRequest): Call<JsonObject>

    @POST
    fun reportLockTimeout(@Url url: String, @Body code: HashMap<String, String>): Call<Void>

    @POST
    fun rateTrip(@Url url: String, @Body params: HashMap<String, String>): Call<Void>

    @GET
    fun getTrip(@Url tripsUrl: String): Call<JsonObject>

    @POST
    fun post(@Url url: String, @Body params: HashMap<String, String>): Call<JsonObject>

    @GET
    fun getGeoJSON(@Url url: String): Call<JsonObject>

    @Headers("${YellowClient.OFFLINE_REQUEST_HEADER}: true")
    @POST("/trips/{tripId}/stats")
    fun sendEvent(@Path("tripId") tripId: String, @Body parameters: Map<String, String>): Call<Void>

    @Headers("${YellowClient.OFFLINE_REQUEST_HEADER}: true")
    @POST
    fun reportScannedBluetooth(@Url url: String, @Body scannedBluetooths: List<ScannedBluetoothRequest>): Call<Void>

    @Headers("${YellowClient.OFFLINE_REQUEST_HEADER}: true")
    @POST
    fun reportUnlockFailure(@Url url: String, @Body code: HashMap<String, String>): Call<Void>

}
