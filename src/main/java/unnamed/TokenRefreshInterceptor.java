/*
 * Inspects each response after the network returns it. For the wallet host, it stores the
 * X-REFRESH-JWT response header in SessionInfo and returns at once. For other hosts, a 401
 * triggers one token refresh against refreshTokenUrl using the device token. On success, the new
 * tokens are saved to local storage and SessionInfo, and the original request is sent again with
 * the new api token; a 401 from the refresh broadcasts a log-out instead. A 409 whose body
 * contains a given error code broadcasts a wallet update.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URI;
import okhttp3.Interceptor;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interceptor that refreshes the auth token on 401 responses and broadcasts a wallet update on
 * matching 409 responses.
 */
public final class TokenRefreshInterceptor implements Interceptor {
  /**
   * Stores the refreshed ApiToken through write().
   */
  private final LocalStorage keyValueRepository;
  /**
   * URL the refresh POST is sent to, replacing the original request's URL.
   */
  private final String refreshTokenUrl;
  private final LocalBroadcastManager localBroadcastManager;

  public TokenRefreshInterceptor(
      Context context, LocalStorage keyValueRepository, String refreshTokenUrl) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(keyValueRepository, "keyValueRepository");
    Intrinsics.checkParameterIsNotNull(refreshTokenUrl, "refreshTokenUrl");
    this.keyValueRepository = keyValueRepository;
    this.refreshTokenUrl = refreshTokenUrl;
    // LocalBroadcastManager keeps broadcasts inside the app process; it is fetched once, here in
    // the constructor.
    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
    Intrinsics.checkExpressionValueIsNotNull(
        broadcastManager, "LocalBroadcastManager.getInstance(context)");
    this.localBroadcastManager = broadcastManager;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");

    Request originalRequest = chain.request();
    // The request is sent before anything else; every later branch decides on this response.
    Response originalResponse = chain.proceed(originalRequest);
    String urlPath = originalRequest.url().toString();
    Intrinsics.checkExpressionValueIsNotNull(urlPath, "originalRequest.url().toString()");
    CharSequence charSequence = urlPath;

    String host = URI.create(urlPath).getHost();
    // The wallet host and its subdomains skip both the 401 refresh and the 409 check.
    if (host != null && (host.equals("wallet.example") || host.endsWith(".wallet.example"))) {
      String refreshJwt = originalResponse.header("X-REFRESH-JWT");
      // The header value is stored through setAdvertisingId, and is null when the header is
      // absent.
      SessionInfo.INSTANCE.setAdvertisingId(refreshJwt);
      Intrinsics.checkExpressionValueIsNotNull(originalResponse, "originalResponse");
      return originalResponse;
    }

    if (originalResponse.code() == 401) {
      // The 401 body is buffered in memory so the network response can be released before the
      // refresh call while the 401 stays readable for the caller.
      Response unauthorizedResponse = originalResponse;
      originalResponse =
          unauthorizedResponse
              .newBuilder()
              .body(unauthorizedResponse.peekBody(Long.MAX_VALUE))
              .build();
      unauthorizedResponse.close();
      // The refresh request keeps the original request's other headers but swaps the URL, uses
      // POST with an empty application/javascript body and drops the old Authorization.
      Request.Builder newRequest =
          originalRequest
              .newBuilder()
              .url(refreshTokenUrl)
              .post(RequestBody.create(MediaType.parse("application/javascript"), ""))
              .removeHeader("Authorization");
      String deviceToken = SessionInfo.INSTANCE.getDeviceToken();
      // A missing device token is sent as an empty Authorization value rather than leaving the
      // header off.
      Request request = newRequest.header("Authorization", deviceToken != null ? deviceToken : "").build();
      Intrinsics.checkExpressionValueIsNotNull(request, "refreshTokenRequest");

      // If the refresh endpoint itself returns 401, a LOG_OUT broadcast is sent before the
      // response comes back here.
      Response refreshResponse = retryWithLogoutOnUnauthorized(chain, request);
      if (refreshResponse.isSuccessful()) {
        Gson gson = new Gson();
        ResponseBody body = refreshResponse.body();
        // The refresh body is read as an AuthResponse and only its ApiToken is kept; string()
        // consumes the body and closes it.
        ApiToken response = gson.fromJson(body != null ? body.string() : null, AuthResponse.class).getApiToken();

        keyValueRepository.write(response, ApiToken.class);
        // SessionInfo is filled from the ApiToken as written: setUserId gets the api token,
        // setDeviceToken the refresh token, and setAuthToken the value of getUserId.
        SessionInfo.INSTANCE.setUserId(response.getApiToken());
        SessionInfo.INSTANCE.setDeviceToken(response.getRefreshToken());
        SessionInfo.INSTANCE.setAuthToken(response.getUserId());

        // The original request is retried once with the new api token. Its response is returned as
        // it is, with no further refresh even if it is another 401.
        originalResponse =
            chain.proceed(
                originalRequest
                    .newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", response.getApiToken())
                    .build());
      } else {
        // When the refresh fails, its response is closed and the buffered 401 goes back to the
        // caller.
        refreshResponse.close();
      }
      Intrinsics.checkExpressionValueIsNotNull(
          originalResponse, "if (refreshResponse.isSu\u2026esponse\n                }");
    } else if (originalResponse.code() == 409) {
      // peekBody copies the body, so the 409 response stays readable for the caller.
      ResponseBody responseBody = originalResponse.peekBody(Long.MAX_VALUE);
      if (responseBody != null) {
        String errorCode = responseBody.string();
        // Matches any body containing 5801-012 as plain text; the ternary only turns a non-match
        // into null.
        if (errorCode != null
            && (StringsKt.contains(errorCode, "5801-012", false)
                ? errorCode
                : null)
                != null) {
          sendUpdateWalletBroadcast();
        }
      }
      Intrinsics.checkExpressionValueIsNotNull(originalResponse, "originalResponse");
    } else {
      Intrinsics.checkExpressionValueIsNotNull(originalResponse, "originalResponse");
    }
    return originalResponse;
  }

  private Response retryWithLogoutOnUnauthorized(Interceptor.Chain chain, Request request) throws IOException {
    // Called only for the refresh request, so a 401 here means the refresh itself was rejected.
    Response response = chain.proceed(request);
    if (response.code() == 401) {
      sendLogOutBroadcast();
    }
    Intrinsics.checkExpressionValueIsNotNull(response, "response");
    return response;
  }

  private void sendLogOutBroadcast() {
    // The intent action is the enum constant's name, so receivers match on
    // SessionEvent.LOG_OUT.name().
    Intent intent = new Intent(SessionEvent.LOG_OUT.name());
    localBroadcastManager.sendBroadcast(intent);
  }

  private void sendUpdateWalletBroadcast() {
    // The intent action is the name of SessionEvent.UPDATE_WALL.
    Intent intent = new Intent(SessionEvent.UPDATE_WALL.name());
    localBroadcastManager.sendBroadcast(intent);
  }
}
