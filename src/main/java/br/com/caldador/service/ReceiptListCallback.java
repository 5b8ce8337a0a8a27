/*
 * Retrofit callback that hands a Kotlin callback the receipt list from a successful response, and
 * an empty list in every other case.
 */
package br.com.caldador.service;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Network listener for receipt retrieval requests
 *
 */
public final class ReceiptListCallback implements Callback {
    final Function1 callback;

    ReceiptListCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Network errors and cancellation also give an empty list, so callers see no difference
        // from an empty history.
        callback.invoke(CollectionsKt.emptyList());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        if (response.isSuccessful()) {
            List receipts = (List) response.body();
            // A null body makes the ternary yield null, and the empty list is then sent instead.
            Unit result = receipts != null ? (Unit) callback.invoke(receipts) : null;
            if (result == null) {
                callback.invoke(CollectionsKt.emptyList());
            }
        } else {
            callback.invoke(CollectionsKt.emptyList());
        }
    }
}
