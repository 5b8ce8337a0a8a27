/*
 * Builds the Google Pay API JSON requests and the Wallet payments client used by the payment
 * activity. A static initializer creates the singleton, a base object with API version 2.0, and
 * JSON arrays from GooglePayConfig; each public request method copies that base by reparsing its
 * string and adds allowed payment methods. The ready-to-pay request carries only the card method,
 * while the payment data request adds a gateway tokenization specification, transaction info and
 * merchant info. isReadyToPay sends the readiness request and hands a Boolean to a callback.
 */
package com.selrabex.pay.googlepay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.util.Collection;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayRequests {
    public static final GooglePayRequests instance;
    private static final JSONObject baseRequest;
    private static final JSONArray allowedCardNetworksArray;
    private static final JSONArray allowedAuthMethodsArray;

    /**
     * Wraps the gateway parameters as a PAYMENT_GATEWAY tokenization specification; any exception
     * is rethrown unchecked through sneakyThrow.
     */
    private final JSONObject getGatewayTokenizationSpecification() {
        try {
            JSONObject specification = new JSONObject();
            specification.put("type", "PAYMENT_GATEWAY");
            specification.put("parameters", new JSONObject(GooglePayConfig.instance.getGatewayParameters()));
            return specification;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Built fresh on each call, so getTokenizedCardPaymentMethod can add a key without touching
     * the copy used in the readiness request.
     */
    private final JSONObject getCardPaymentMethod() {
        try {
            JSONObject cardPaymentMethod = new JSONObject();
            cardPaymentMethod.put("type", "CARD");
            JSONObject parameters = new JSONObject();
            parameters.put("allowedAuthMethods", allowedAuthMethodsArray);
            parameters.put("allowedCardNetworks", allowedCardNetworksArray);
            parameters.put("billingAddressRequired", false);
            cardPaymentMethod.put("parameters", parameters);
            return cardPaymentMethod;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final JSONObject getTokenizedCardPaymentMethod() {
        try {
            JSONObject cardPaymentMethod = this.getCardPaymentMethod();
            cardPaymentMethod.put("tokenizationSpecification", this.getGatewayTokenizationSpecification());
            return cardPaymentMethod;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JSONObject getIsReadyToPayRequest() {
        try {
            // Reparsing the base request's string gives an independent copy, so adding methods
            // never changes the shared baseRequest.
            JSONObject request = new JSONObject(baseRequest.toString());
            request.put("allowedPaymentMethods", (new JSONArray()).put(this.getCardPaymentMethod()));
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    public final PaymentsClient createPaymentsClient(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Wallet.WalletOptions walletOptions = (new Wallet.WalletOptions.Builder()).setEnvironment(1).build();
        PaymentsClient client = Wallet.getPaymentsClient(activity, walletOptions);
        Intrinsics.checkExpressionValueIsNotNull(client, "Wallet.getPaymentsClient(activity, walletOptions)");
        return client;
    }

    private final JSONObject getTransactionInfo() throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        // No totalPrice key is set, matching the NOT_CURRENTLY_KNOWN status; currency and country
        // are fixed.
        transactionInfo.put("totalPriceStatus", "NOT_CURRENTLY_KNOWN");
        transactionInfo.put("currencyCode", "BRL");
        transactionInfo.put("countryCode", "BR");
        return transactionInfo;
    }

    private final JSONObject getMerchantInfo() throws JSONException {
        JSONObject merchantInfo = new JSONObject().put("merchantName", "Example Merchant");
        Intrinsics.checkExpressionValueIsNotNull(merchantInfo, "JSONObject().put(\"merchantName\", \"Example Merchant\")");
        return merchantInfo;
    }

    /**
     * Returns null if any put fails, and GooglePayActivity then launches nothing.
     */
    public final JSONObject getPaymentDataRequest() {
        try {
            JSONObject request = new JSONObject(baseRequest.toString());
            // Uses the tokenized card method, whose token GooglePayActivity reads back from the
            // payment result.
            request.put("allowedPaymentMethods", (new JSONArray()).put(instance.getTokenizedCardPaymentMethod()));
            request.put("transactionInfo", instance.getTransactionInfo());
            request.put("merchantInfo", instance.getMerchantInfo());
            return request;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Does nothing, and never calls onComplete, when the request JSON or its parsed form is null.
     */
    public final void isReadyToPay(PaymentsClient paymentsClient, final Function1<? super Boolean, Unit> onComplete) {
        Intrinsics.checkParameterIsNotNull(paymentsClient, "paymentsClient");
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        JSONObject isReadyToPayRequestJson = this.getIsReadyToPayRequest();
        if (isReadyToPayRequestJson != null) {
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayRequestJson.toString());
            if (request != null) {
                paymentsClient.isReadyToPay(request).addOnCompleteListener((OnCompleteListener)(new OnCompleteListener<Boolean>() {
                    @Override
                    public final void onComplete(Task<Boolean> completedTask) {
                        Intrinsics.checkParameterIsNotNull(completedTask, "completedTask");

                        try {
                            // getResult rethrows the ApiException of a failed task, which is
                            // reported as false; a null result invokes nothing.
                            Boolean result = completedTask.getResult(ApiException.class);
                            if (result != null) {
                                onComplete.invoke(result);
                            }
                        } catch (ApiException e) {
                            onComplete.invoke(false);
                        }

                    }
                }));
            }
        }
    }

    private GooglePayRequests() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        instance = new GooglePayRequests();
        try {
            JSONObject request = new JSONObject();
            request.put("apiVersion", 2);
            request.put("apiVersionMinor", 0);
            baseRequest = request;
            allowedCardNetworksArray = new JSONArray((Collection)GooglePayConfig.instance.getAllowedCardNetworks());
            allowedAuthMethodsArray = new JSONArray((Collection)GooglePayConfig.instance.getAllowedAuthMethods());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
