/*
 * Builds receipt drafts from the locally stored trip, posts them to the receipt endpoint and
 * fetches receipt history. Both send methods wrap the request in an UnlockStatusCallback whose
 * Retrofit hooks hand on to DEFAULT_CALLBACKS, while its onSuccess and onEmptyResponse feed the
 * caller's callbacks. When the two-callback variant gets an empty response, saveReceipt keeps the
 * draft as a Trip row before the error callback runs. History requests go through
 * ReceiptListCallback, which answers with a list on every path.
 */
package br.com.caldador.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import br.com.caldador.application.AppDatabase;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GrowService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonExtensionsKt;
import unnamed.ReceiptDraftDao;
import unnamed.ReceiptDraftRequest;
import unnamed.ReceiptResponse;
import unnamed.Ride2;
import unnamed.SessionStore;
import unnamed.Trip;
import unnamed.TripExtensionsKt;
import unnamed.UnlockStatusCallback;

public final class ReceiptService {
    private final GrowService growService;
    private final SessionStore localStore;
    /**
     * Comes from the database's getRequestDao; saveReceipt inserts Trip rows through it.
     */
    private final ReceiptDraftDao receiptDao;
    /**
     * Log tag for the success logs of both send methods.
     */
    private final String tag;
    // The shared Retrofit handling of UnlockStatusCallback that the callbacks below hand on to.
    private static final UnlockStatusCallback.DefaultCallbacks DEFAULT_CALLBACKS = new UnlockStatusCallback.DefaultCallbacks();

    public ReceiptService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        this.growService = growService;
        tag = "ReceiptService";

        localStore = new SessionStore(context);
        AppDatabase database = AppDatabase.getInstance(context);
        this.receiptDao = database.getRequestDao();
    }

    /**
     * Maps a Ride2 into the request body, filling gaps so that primitive fields get values: a
     * missing start date becomes the current time, missing end coordinates become 0.0 and a
     * missing QR label becomes empty. The end date and the last location date pass through
     * unchanged and may be null.
     */
    public final ReceiptDraftRequest toReceiptDraft(Ride2 offlineTrip) {
        Intrinsics.checkParameterIsNotNull(offlineTrip, "offlineTrip");
        String rideId = offlineTrip.getId();
        Date startTime = offlineTrip.getStartDate();
        if (startTime == null) {
            startTime = new Date();
        }
        Date endTime = offlineTrip.getEndDate();
        double startLat = offlineTrip.getStartLatitude();
        double startLng = offlineTrip.getStartLongitude();
        Double endLatitude = offlineTrip.getEndLatitude();
        // End coordinates are boxed Doubles; this guard unboxes safely for a trip whose end
        // position was never set, while finishRide in OfflineTripManager already writes 0.0 when
        // it has no last position.
        double endLat = endLatitude != null ? endLatitude.doubleValue() : 0.0d;
        Double endLongitude = offlineTrip.getEndLongitude();
        double endLng = endLongitude != null ? endLongitude.doubleValue() : 0.0d;
        String lastLocationDate = offlineTrip.getEndLocationDate();
        String label = offlineTrip.getQrCodeLabel();
        if (label == null) {
            label = "";
        }
        return new ReceiptDraftRequest(
                rideId,
                startTime,
                endTime,
                startLat,
                startLng,
                endLat,
                endLng,
                lastLocationDate,
                label,
                offlineTrip.getDistance(),
                offlineTrip.getDuration());
    }

    /**
     * Posts the draft under its trip id; the callback gets true when a receipt comes back and
     * false on an empty response.
     */
    public final void sendReceipt(ReceiptDraftRequest draft, final Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(draft, "draft");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        UnlockStatusCallback receiptCallback = new UnlockStatusCallback() {
            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable error) {
                // Passing this gives the shared handler access to this instance's onEmptyResponse
                // and onSuccess.
                DEFAULT_CALLBACKS.onFailure(this, call, error);
            }

            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                DEFAULT_CALLBACKS.onResponse(this, call, response);
            }

            @Override
            public void onEmptyResponse() {
                // An empty response counts as failure, and unlike sendReceiptWithCallbacks nothing
                // is stored locally.
                callback.invoke(Boolean.valueOf(false));
            }

            @Override
            public void onSuccess(ReceiptResponse receiptResponse) {
                Intrinsics.checkParameterIsNotNull(receiptResponse, "receiptResponse");
                // Logs the draft's toString form, not the JSON used in sendReceiptWithCallbacks.
                Log.d(tag, "dispatched request=" + draft);
                callback.invoke(Boolean.valueOf(true));
            }
        };
        growService.getTripReceipt(draft.getTripId(), draft).enqueue(receiptCallback);
    }

    /**
     * Same request as sendReceipt, but hands the full ReceiptResponse to onSuccess and runs
     * onError after an empty response.
     */
    public final void sendReceiptWithCallbacks(ReceiptDraftRequest receiptDraft, final Function1<? super ReceiptResponse, Unit> onSuccess, final Function0<Unit> onError) {
        Intrinsics.checkParameterIsNotNull(receiptDraft, "receiptDraft");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        UnlockStatusCallback receiptCallback = new UnlockStatusCallback() {
            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable error) {
                DEFAULT_CALLBACKS.onFailure(this, call, error);
            }

            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                DEFAULT_CALLBACKS.onResponse(this, call, response);
            }

            @Override
            public void onEmptyResponse() {
                // Saving first keeps the draft in the database; the insert is queued on a
                // background thread, so it may still be running when onError fires.
                saveReceipt(receiptDraft);
                onError.invoke();
            }

            @Override
            public void onSuccess(ReceiptResponse receiptResponse) {
                Intrinsics.checkParameterIsNotNull(receiptResponse, "receiptResponse");
                String tag = ReceiptService.this.tag;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("draft sent=");
                stringBuilder.append(JsonExtensionsKt.toJson3(receiptDraft));
                stringBuilder.append(" receipt=");
                stringBuilder.append(JsonExtensionsKt.toJson3(receiptResponse));
                Log.d(tag, stringBuilder.toString());
                onSuccess.invoke(receiptResponse);
            }
        };
        growService.getTripReceipt(receiptDraft.getTripId(), receiptDraft).enqueue(receiptCallback);
    }

    /**
     * The callback receives the receipt list, or an empty list on failure, a non-success status or
     * a missing body.
     */
    public final void fetchReceipts(Function1<? super List<ReceiptResponse>, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        growService.getReceiptHistory().enqueue(new ReceiptListCallback(callback));
    }

    /**
     * Stores the draft as a Trip row: the title holds the trip id, the subtitle the draft as JSON
     * and the end time the current epoch millis.
     */
    private final ReceiptResponse saveReceipt(ReceiptDraftRequest receiptDraft) {
        final Trip trip = new Trip();
        trip.setSubtitle(JsonExtensionsKt.toJson3(receiptDraft));
        trip.setEndTime(Long.valueOf(System.currentTimeMillis()));
        trip.setTitle(receiptDraft.getTripId());
        // AsyncTask.execute runs the insert off the calling thread, and this method returns
        // without waiting for it.
        AsyncTask.execute(new Runnable() {
            @Override
            public final void run() {
                receiptDao.insert(trip);
            }
        });
        // Builds the returned ReceiptResponse from the draft alone, not from the stored row.
        return TripExtensionsKt.createTripFromDraft(ReceiptResponse.Companion, receiptDraft);
    }
}
