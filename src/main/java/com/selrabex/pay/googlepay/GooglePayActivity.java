/*
 * Runs a single Google Pay payment sheet and reports the outcome to the activity that started it.
 * onCreate builds a payments client and, on a fresh start, sends the payment data request through
 * AutoResolveHelper with request code 991. onActivityResult maps the sheet's outcome to this
 * activity's own result: a token and card network with code 0, an error message with code 13, or
 * code 16 on cancel, finishing in each of those cases.
 */
package com.selrabex.pay.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayActivity extends AppCompatActivity {
    /**
     * Tag that matches the sheet's outcome back to this activity in onActivityResult.
     */
    private final int requestCode = 991;
    private PaymentsClient paymentsClient;
    public static final GooglePayActivity.Companion companion = new GooglePayActivity.Companion((DefaultConstructorMarker)null);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paymentsClient = GooglePayRequests.instance.createPaymentsClient((Activity)this);
        // Runs only on first creation; a recreated activity still receives the pending result.
        if (savedInstanceState == null) {
            this.requestPayment();
        }
    }

    private final void requestPayment() {
        JSONObject paymentDataRequestJson = GooglePayRequests.instance.getPaymentDataRequest();
        // If the request JSON or its parsed form is null, nothing is launched and the activity
        // stays open without a result.
        if (paymentDataRequestJson != null) {
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
            if (request != null) {
                PaymentsClient client = this.paymentsClient;
                // onCreate assigns paymentsClient before calling requestPayment, so this throws
                // only if that order changes.
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsClient");
                }

                // AutoResolveHelper shows the payment sheet and delivers its outcome to
                // onActivityResult under requestCode.
                AutoResolveHelper.resolveTask(client.loadPaymentData(request), (Activity)this, this.requestCode);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            // Any other code is ignored and the activity stays open.
            switch(resultCode) {
                default:
                    break;
                case Activity.RESULT_OK:
                    this.handlePaymentData(data);
                    break;
                case Activity.RESULT_CANCELED:
                    this.cancelPayment();
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    this.handlePaymentError(data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private final void handlePaymentData(Intent data) {
        PaymentData paymentData;
        if (data != null) {
            paymentData = PaymentData.getFromIntent(data);
        } else {
            paymentData = null;
        }

        // A missing intent or missing payment data ends with result code 13 and an error message.
        if (paymentData == null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("google_pay_error_message", "Not payment data available");
            this.setResult(13, returnIntent);
            this.finish();
        } else {
            String paymentInformation = paymentData.toJson();
            try {
                // Reads paymentMethodData.tokenizationData.token and
                // paymentMethodData.info.cardNetwork; any missing key throws JSONException and
                // ends in the code-13 branch.
                JSONObject paymentMethodData = (new JSONObject(paymentInformation)).getJSONObject("paymentMethodData");
                String authorizationToken = paymentMethodData.getJSONObject("tokenizationData").getString("token");
                String cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork");
                Intent result = new Intent();
                result.putExtra("google_pay_token", authorizationToken);
                result.putExtra("google_pay_card_network", cardNetwork);
                // Success is reported with result code 0, the same value as
                // Activity.RESULT_CANCELED.
                this.setResult(0, result);
                this.finish();
            } catch (JSONException e) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("google_pay_error_message", e.getMessage());
                this.setResult(13, returnIntent);
                this.finish();
            }
        }
    }

    private final void cancelPayment() {
        // Cancellation returns code 16 with no data intent.
        this.setResult(16);
        this.finish();
    }

    private final void handlePaymentError(Intent data) {
        // With a null status no result is set and the activity stays open; otherwise the message
        // is the status text, then ".statusCode: " and its number.
        Status status = AutoResolveHelper.getStatusFromIntent(data);
        if (status != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("google_pay_error_message", String.valueOf(status) + ".statusCode: " + status.getStatusCode());
            this.setResult(13, returnIntent);
            this.finish();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
