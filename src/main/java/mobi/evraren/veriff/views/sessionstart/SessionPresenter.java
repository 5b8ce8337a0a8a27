/*
 * Performs the network and browser-id work behind session start and reports each outcome to an
 * attached SessionPresenterView. startSession sends the session token and flags to the API.
 * initBrowserId asks the API for a browser id. verifyBrowserId checks that id on a background
 * thread and delivers the result on the main thread. attachView must be called before any of
 * these, because every callback dereferences the view.
 */
package mobi.evraren.veriff.views.sessionstart;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.veriff.sdk.internal.ApiCall;
import com.veriff.sdk.internal.ApiCallback;
import com.veriff.sdk.internal.ApiResponse;
import com.veriff.sdk.internal.BrowserIdResponse;
import com.veriff.sdk.internal.BrowserIdVerifier;
import com.veriff.sdk.internal.ErrorBody;
import com.veriff.sdk.internal.SessionData;
import com.veriff.sdk.internal.SessionServices;
import com.veriff.sdk.internal.StartSessionResponse;

import java.util.Map;

import mobi.evraren.veriff.data.SessionArguments;
import mobi.evraren.veriff.util.BrandingProvider;
import mobi.evraren.veriff.views.sessionstart.SessionStartContract.SessionPresenterView;
import mobi.evraren.veriff.views.sessionstart.SessionStartContract.SessionStartPresenter;

import org.json.JSONObject;

public class SessionPresenter implements SessionStartPresenter {

  private final Activity activity;
  private final SessionArguments sessionArguments;
  private final SessionServices sessionServices;
  private Gson gson;
  /**
   * Null until attachView is called.
   */
  private SessionPresenterView view;

  public SessionPresenter(Activity activity, SessionArguments sessionArguments,
                          SessionServices sessionServices, Gson gson) {
    this.activity = activity;
    this.sessionArguments = sessionArguments;
    this.sessionServices = sessionServices;
    this.gson = gson;
  }

  @Override
  public void attachView(SessionPresenterView view) {
    this.view = view;
  }

  @Override
  public void closeSession() {
    BrandingProvider.finishFlow(activity);
  }

  @Override
  public void startSession() {
    final String sessionToken = sessionArguments.getSessionToken();
    final Map<String, String> flags = sessionArguments.getFlags();
    final ApiCall<StartSessionResponse> request = sessionServices.getApi().startSession(
        sessionToken, flags);


    request.enqueue(new ApiCallback<StartSessionResponse>() {
      @Override
      public void onSuccess(ApiCall<StartSessionResponse> call,
                            ApiResponse<StartSessionResponse> response) {

        view.onSessionStarted(response.body());
      }

      @Override
      public void onFailure(ApiCall<StartSessionResponse> call, Throwable cause) {
        // The subTag string names the request that failed.
        view.onRequestErrorFrom(cause, "makeStartSessionRequest()");
      }

      @Override
      public void onError(ApiCall<StartSessionResponse> call,
                          ApiResponse<StartSessionResponse> response,
                          Throwable cause) {
        // Only a 400 response whose error body has restart set to true leads to a restart. Any
        // other code, or a 400 with restart false or missing, falls through to onRequestError.
        if (response.code() == 400) {

          //noinspection ConstantConditions
          final String json = response.errorBody().string();
          final ErrorBody errorBody = gson.fromJson(json, ErrorBody.class);

          // Boolean.TRUE.equals treats a missing restart field as false instead of unboxing null.
          if (Boolean.TRUE.equals(errorBody.getRestart())) {
            view.onSessionRestart();
            return;
          }
        }

        view.onRequestError(cause);
      }
    });
  }

  @Override
  public void initBrowserId(SessionData data) {
    final ApiCall<BrowserIdResponse> req = sessionServices.getApi().initBrowserId(sessionArguments.getSessionToken());
    req.enqueue(new ApiCallback<BrowserIdResponse>() {
      @Override
      public void onSuccess(ApiCall<BrowserIdResponse> call,
                            ApiResponse<BrowserIdResponse> response) {
        final BrowserIdResponse initResponse = response.body();
        // A null body or an empty id is reported as missing rather than as a request error.
        if (initResponse == null || TextUtils.isEmpty(initResponse.getId())) {
          view.onBrowserIdMissing();
        } else {
          // The SessionData given to initBrowserId is passed through unchanged for the next step.
          view.onBrowserIdInitialized(initResponse.getId(), data);
        }
      }

      @Override
      public void onFailure(ApiCall<BrowserIdResponse> call, Throwable cause) {
        view.onRequestErrorFrom(cause, "Init browser id");
      }

      @Override
      public void onError(ApiCall<BrowserIdResponse> call,
                          ApiResponse<BrowserIdResponse> response,
                          Throwable cause) {
        view.onInitBrowserIdError(cause);
      }
    });
  }

  @Override
  public void verifyBrowserId(final String browserId, final SessionData data) {
    // Bound to the main looper, so every view callback from this method runs on the UI thread,
    // even though the work runs on the worker thread.
    final Handler handler = new Handler(Looper.getMainLooper());

    final Runnable successRunner = new Runnable() {
      @Override
      public void run() {
        view.onBrowserIdReady(data);
      }
    };

    Thread t = new Thread(new Runnable() {
      @Override
      public void run() {
        // Ids with this prefix skip verification and are reported ready at once.
        if (browserId.startsWith("browserid-fake-")) {
          handler.post(successRunner);
        } else {
          // Both outcomes are posted through the handler, so the view is only touched on the main
          // thread whatever thread the verifier calls back on.
          new BrowserIdVerifier(browserId).verify(activity, new BrowserIdVerifier.Callback() {
            @Override
            public void onVerified(JSONObject result) {
              handler.post(successRunner);
            }

            @Override
            public void onError(final Exception exception) {
              handler.post(new Runnable() {
                @Override
                public void run() {
                  view.onBrowserIdVerificationError(data, exception);
                }
              });
            }
          });
        }
      }
    }, "veriff-browserid");
    // A new thread is started on every call; nothing here stops or joins it.
    t.start();
  }

}
