/*
 * Retrofit declaration of the main app API, covering rides, vehicles, users, coupons, referrals,
 * subscriptions, sign-up, maps and locations. Every method except updateContacts returns a
 * Retrofit Call; updateContacts is a suspending call that takes a Continuation. Paths are relative
 * to the Retrofit base URL, except in getByUrl, which takes the whole URL. The nested defaults
 * class supplies the Kotlin default plan id for the three subscription calls that post one.
 */
package unnamed;

import com.selrabex.models.register.PendingSignUp;
import com.selrabex.models.register.PendingSignUpResponse;
import com.selrabex.models.register.PhoneValidationResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GrowService {

    @POST("/trips/{rideId}/rating")
    Call<Void> submitRideRating(@Path("rideId") String rideId, @Body HashMap<String, String> ratingRequest);

    @GET("/coupons/valid")
    Call<List<Coupon>> getValidCoupons();

    @GET("/pointsOfInterest/getClosest")
    Call<List<PointOfInterest>> getClosestPointsOfInterest(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("radiusInMeters") int radiusInMeters);

    @POST("/promocode/redeem")
    Call<Void> redeemPromoCode(@Body CouponCode CouponCode);

    @PUT("/users/refreshFirebaseToken")
    Call<Void> refreshFirebaseToken(@Body FirebaseToken firebaseToken);

    @POST("/v3/auth")
    Call<AuthResponse> authenticateV3(@Body AuthRequest authRequest, @HeaderMap Map<String, String> serializeNulls);

    @POST("/usersSubscriptions/subscribe")
    Call<Subscription> subscribe(@Body String planId);

    @GET("/users/referral")
    Call<ReferralInfo> getReferral();

    @GET("/maps/configuration")
    Call<MapConfigurationResponse> getMapsConfiguration();

    @POST("/vehicle/scan")
    Call<ScanResponse> scanVehicle(@Body ScanRequest scanRequest);

    @PUT("/rides/{rideId}/update")
    Call<Ride> updateRide(@Path("rideId") String rideId, @Body VehicleParameters vehiclePatch);

    @POST("/rides/start")
    Call<Reservation> startRide(@Body StartRideRequest reservationRequest);

    @PUT("/users/speedManagement")
    Call<UserProfileResponse> updateSpeedManagement(@Body SpeedManagementRequest speedManagementRequest);

    @POST("/rides/cancel")
    Call<Void> cancelRide(@Body CancelRideRequest reservationCancel);

    @GET("/vehicles/{vehicleId}")
    Call<MarkerDetailsConfiguration> getVehicle(@Path("vehicleId") String vehicleId);

    @POST("/rides/finish")
    Call<ReceiptResponse> finishRide(@Body EndTripRequest endTripRequest);

    @GET("/v2/vehicles/viewport")
    Call<VehicleList> getVehiclesViewport(
            @Query("bottomRightLat") String bottomRightLat,
            @Query("bottomRightlng") String bottomRightLng,
            @Query("topLeftLat") String topLeftLat,
            @Query("topLeftlng") String topLeftLng);

    @GET("/users/balance")
    Call<UserBalance> getBalance();

    @POST("/rides/scanLogError")
    Call<Void> logScanError(@Body ScanLogErrorRequest scanLogErrorRequest);

    @GET("/users/locate")
    Call<UserLocaleResponse> getUserLocation();

    @POST("/users/redeemReferral")
    Call<Void> redeemReferral(@Body RedeemReferralRequest redeemReferralRequest);

    @GET
    Call<com.google.gson.JsonObject> getByUrl(@Url String url);

    @GET("/v2/start")
    Call<StartSessionResponse> getV2Start();

    @POST("/users/contacts")
    Object updateContacts(@Body UserContactsRequest userContactsRequest, Continuation<? super UserContacts> continuation);

    @GET("/usersSubscriptions/{userId}")
    Call<Subscription> getUserSubscription(@Path("userId") String userId);

    @PUT("/rides/{rideId}/finishAttempt")
    Call<Void> finishRideAttempt(@Path("rideId") String rideId);

    @GET("/receipts/history")
    Call<List<ReceiptResponse>> getReceiptHistory();

    @POST("/usersSubscriptions/requestChargeSubscription")
    Call<Subscription> requestSubscriptionCharge(@Body String planId);

    @GET("/wallet/checkBalance")
    Call<CheckBalanceResponse> checkWalletBalance();

    @GET("/users/me")
    Call<UserProfileResponse> getCurrentUser();

    @GET("/users/qr")
    Call<UserQrCode> getUserQrCode();

    @POST("/usersSubscriptions/requestCancellation")
    Call<Subscription> requestSubscriptionCancellation(@Body String planId);

    @Headers("X-Offline-Request: true")
    @POST("/location/bluetooth")
    Call<Void> sendBluetoothLocations(@Body List<ScannedBluetoothRequest> list);

    @GET("/popup")
    Call<PopupMessage> getPopup();

    @POST("/users/eyeball")
    Call<Void> postEyeball();

    @POST("/trips/{rideId}/receipt")
    Call<ReceiptResponse> getTripReceipt(@Path("rideId") String rideId, @Body ReceiptDraftRequest receiptDraftRequest);

    @POST("/users/sendPendingSignUp")
    Call<PendingSignUpResponse> sendPendingSignUp(@Body PendingSignUp pendingSignUp);

    @POST("/users/sendVerificationCode")
    Call<PhoneValidationResponse> sendVerificationCode(@Body HashMap<String, String> verificationData);

    @GET("/users/validatePendingSignUp")
    Call<Void> getPendingSignUpStatus();

    @POST("/users/validateVerificationCode/{code}")
    Call<PhoneValidationResponse> validateVerificationCode(@Path("code") String code);

    /** Bridges that apply the Kotlin default arguments of the subscription calls. */
    public final class GrowServiceDefaults {
        /**
         * Bit 0 of mask replaces planId with the default "-": mask 1 sends "-", mask 0 sends
         * planId. A non-null handler throws before the service is called.
         */
        public static Call subscribe(GrowService growService, String planId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribe");
            }
            return growService.subscribe((mask & 1) != 0 ? "-" : planId);
        }

        /**
         * Applies the same mask rule to the cancellation call; its exception text names
         * requestCancellation.
         */
        public static Call requestSubscriptionCancellation(GrowService growService, String planId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestCancellation");
            }
            return growService.requestSubscriptionCancellation((mask & 1) != 0 ? "-" : planId);
        }

        /**
         * Applies the same mask rule to the charge request; its exception text names
         * retrySubscriptionCharge.
         */
        public static Call requestSubscriptionCharge(GrowService growService, String planId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: retrySubscriptionCharge");
            }
            return growService.requestSubscriptionCharge((mask & 1) != 0 ? "-" : planId);
        }
    }
}
