/*
 * Replays, on a background AsyncTask thread, the API requests held in a PendingRequestStore and
 * sends each one over OkHttp. A request that gets a 2xx response is removed from the store; any
 * other response leaves it stored for a later run. After the loop finishes, the draft-receipt
 * dispatcher is started.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import br.com.caldador.service.PendingRequestStore;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RequestDispatcherTask extends AsyncTask<Void, Void, Void> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built from the context in the constructor. It supplies the requests and also records which
     * ones have succeeded.
     */
    private final PendingRequestStore requestStore;
    private final DraftReceiptDispatcher draftDispatcher;

    public RequestDispatcherTask(Context context, DraftReceiptDispatcher draftDispatcherTask) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(draftDispatcherTask, "draftDispatcherTask");
        draftDispatcher = draftDispatcherTask;
        requestStore = new PendingRequestStore(context);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        try {
            List<ApiRequest> requests = requestStore.getPendingRequests();
            Log.d("RequestDispatcherTask", "dispatching " + requests.size() + " requests..");
            // One client serves every request in this run, with 10-second read and connect
            // timeouts and retries on connection failure.
            OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(10L, TimeUnit.SECONDS)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .build();

            for (ApiRequest request : requests) {
                Intrinsics.checkNotNullExpressionValue(client, "client");
                // An IOException from one request is logged and the loop moves on to the next
                // request; that request stays stored.
                try {
                    dispatchRequest(client, request);
                } catch (IOException e) {
                    Crashlytics.logException(e);
                }
            }
            // Runs only if the loop finishes. Any other Throwable, including one from reading the
            // store, skips this call and is logged below.
            draftDispatcher.execute(new Void[0]);
        } catch (Throwable throwable) {
            Crashlytics.logException(throwable);
        }
        return null;
    }

    /**
     * Sends the request synchronously through the Firebase Performance wrapper, which records
     * timing for the call. Only a successful response (code 200–299) removes the request from the
     * store.
     */
    private void dispatchRequest(OkHttpClient okHttpClient, ApiRequest request) throws IOException {
        final String jsonRequest = request.toJson();
        Request okHttpRequest = request.buildRequest();
        okhttp3.Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(okHttpRequest));
        try {
            Log.d("RequestDispatcherTask", "response=" + response + " request=" + jsonRequest);
            Intrinsics.checkNotNullExpressionValue(response, "response");
            if (response.isSuccessful()) {
                requestStore.removePendingRequest(request);
            }
        } finally {
            // Closing in finally releases the connection even if logging or removal throws.
            response.close();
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
