// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served): the
// members the project calls. The task's outcome comes back to the activity's onActivityResult, as in the
// library: RESULT_OK with the payment data, or RESULT_ERROR (1) with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful()) {
                Object result = completed.getResult();
                if (result instanceof PaymentData) {
                    ((PaymentData) result).putIntoIntent(data);
                }
                resultCode = Activity.RESULT_OK;
            } else {
                Exception e = completed.getException();
                Status status = e instanceof ApiException
                        ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
                resultCode = RESULT_ERROR;
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(resultCode);
            } catch (PendingIntent.CanceledException ex) {
                Log.w("AutoResolveHelper", "Sending the result failed", ex);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
