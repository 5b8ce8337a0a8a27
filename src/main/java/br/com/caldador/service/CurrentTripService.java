package br.com.caldador.service;

import android.content.Context;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CheckBalanceResponse;
import kotlin.jvm.functions.Function1;
import unnamed.GrowService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MonetaryAmount;
import unnamed.SessionStore;

/**
 * Service requesting the user's balance from the remote API.
 *
 */
public final class CurrentTripService {
    private final GrowService growService;
    private final SessionStore localStore;

    /**
     * Builds a CurrentTripService instance for made API requests.
     *
     * @param context the application context
     * @param growService the retrofit remote interaction call source
     */
    public CurrentTripService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        this.growService = growService;
        localStore = new SessionStore(context);
    }

    /**
     * Makes a remote request for the user's balance and stores the returned amount
     * @param callback the block of code that executes on a balance response
     * @return disposing it cancels the request, which then ends as a failure
     */
    public final Disposable fetchCurrentTrip(final Function1<? super CheckBalanceResponse, Unit> callback) {
        // Retrofit delivers these callbacks on its callback executor, which is the main thread on
        // Android.
        final Call<CheckBalanceResponse> call = growService.checkWalletBalance();
        call.enqueue(new Callback<CheckBalanceResponse>() {
            @Override
            public void onFailure(Call<CheckBalanceResponse> call, Throwable error) {
                // callback is optional. On a network failure it receives null.
                if (callback != null) {
                    callback.invoke(null);
                }
            }

            @Override
            public void onResponse(Call<CheckBalanceResponse> call, Response<CheckBalanceResponse> response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                // Retrofit gives a null body for error responses. For those and for empty bodies
                // nothing is stored and callback is not called.
                CheckBalanceResponse checkBalanceResponse = response.body();
                if (checkBalanceResponse != null) {
                    MonetaryAmount monetaryAmount = checkBalanceResponse.getFormattedBalance();
                    // A response without a formatted balance keeps the stored amount, which is
                    // then written back unchanged.
                    if (monetaryAmount == null) {
                        monetaryAmount = localStore.getAmount();
                    }
                    if (monetaryAmount != null) {
                        localStore.setAmount(monetaryAmount);
                    }
                    if (callback != null) {
                        callback.invoke(checkBalanceResponse);
                    }
                }
            }
        });
        return Disposables.fromAction(new Action() {
            @Override
            public void run() {
                call.cancel();
            }
        });
    }
}
