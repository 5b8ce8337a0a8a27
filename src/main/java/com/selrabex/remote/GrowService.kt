package com.selrabex.remote

import com.selrabex.models.coupons.Coupon
import com.selrabex.models.coupons.CouponCode
import com.selrabex.models.poi.PointOfInterest
import com.selrabex.remote.request.LoginResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GrowService {

    @POST("/auth")
    fun auth(
            @HeaderMap headerMap: Map<String, String>,
            @QueryMap params: Map<String, String>
    ): Call<LoginResponse>

    @GET("/pointsOfInterest/getClosest")
    fun getClosestPointOfInterest(
            @HeaderMap headerMap: Map<String, String>,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Query("radiusInMeters") radius: Int
    ): Call<List<PointOfInterest>>

    @GET("/coupons/valid")
    fun getCoupons(
            @HeaderMap headerMap: Map<String, String>
    ): Call<List<Coupon>>

    @POST("/promocode/redeem")
    fun redeemCoupon(
            @HeaderMap headerMap: Map<String, String>,
            @Body code: CouponCode
    ): Call<Void>
}
