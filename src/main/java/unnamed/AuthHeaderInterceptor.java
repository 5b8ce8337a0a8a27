package unnamed;

import java.io.IOException;
import java.net.URI;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Interceptor that adds device, location, language and authorization headers to requests sent to
 * the app's own hosts; other requests pass through unchanged.
 */
public final class AuthHeaderInterceptor implements Interceptor {
  /**
   * Credential placed after "Basic " for the payments-api /lastSession, /auth/user and /auth/token
   * calls; the constructor rejects null, so it is never null.
   */
  private final String growPayBasicAuth;

  public AuthHeaderInterceptor(String growPayBasicAuth) {
    Intrinsics.checkParameterIsNotNull(growPayBasicAuth, "growPayBasicAuth");
    this.growPayBasicAuth = growPayBasicAuth;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");

    Request originalRequest = chain.request();
    String urlPath = originalRequest.url().toString();
    Intrinsics.checkExpressionValueIsNotNull(urlPath, "originalRequest.url().toString()");
    CharSequence charSequence = urlPath;
    // getHost returns null when the URL has no host, and hostMatches treats null as no match, so
    // such a request takes the pass-through branch.
    String host = URI.create(urlPath).getHost();

    if (!(hostMatches(host, "mobility.example")
            || hostMatches(host, "wallet.example")
            || hostMatches(host, "backoffice.example"))) {
      Response passThroughResponse = chain.proceed(originalRequest.newBuilder().build());
      Intrinsics.checkExpressionValueIsNotNull(
          passThroughResponse, "chain.proceed(originalRe\u2026est.newBuilder().build())");
      return passThroughResponse;
    }
    // header() replaces any value already set under the same name rather than adding a second one,
    // so headers set earlier by the caller are overwritten.
    Request.Builder newRequest =
        chain.request().newBuilder()
            .header(
                "User-Agent",
                "Android/"
                    + SessionInfo.INSTANCE.getInstallId()
                    + "-"
                    + SessionInfo.INSTANCE.getOsVersion())
            .header("Accept", "application/json")
            .header("platform", "android")
            .header("Accept-Language", SessionInfo.INSTANCE.getAppLanguage())
            .header("X-Device-Name", SessionInfo.INSTANCE.getDeviceName())
            .header("X-Device-SDK", SessionInfo.INSTANCE.getDeviceSdk());

    // Each optional header below is added only when its SessionInfo value is non-null;
    // X-App-Version is filled with the install id, the same value used in User-Agent.
    String installId = SessionInfo.INSTANCE.getInstallId();
    if (installId != null) {
      newRequest.header("X-App-Version", installId);
    }
    String brand = SessionInfo.INSTANCE.getBrand();
    if (brand != null) {
      newRequest.header("X-App-Brand", brand);
    }
    // The latitude null check alone decides whether all four location headers are sent, carrying
    // longitude, screen scale and install date alongside it.
    String latitude = SessionInfo.INSTANCE.getLatitude();
    if (latitude != null) {
      newRequest
          .header("X-Latitude", latitude)
          .header("X-Longitude", SessionInfo.INSTANCE.getLongitude())
          .header("X-Accuracy", SessionInfo.INSTANCE.getScreenScale())
          .header("X-Location-Date", SessionInfo.INSTANCE.getInstallDate());
    }

    String appVersion = SessionInfo.INSTANCE.getAppVersion();
    if (appVersion != null) {
      newRequest.header("X-BLE-Connection-Date", appVersion);
    }

    // Content-Type is left out for any URL containing /auth, /validateVerificationCode,
    // /refreshToken or /finishAttempt. Matching is by plain substring, so /v3/auth, /auth/user and
    // /auth/token all count as /auth.
    if (!(StringsKt.contains(charSequence, "/auth", false)
        || StringsKt.contains(charSequence, "/validateVerificationCode", false)
        || StringsKt.contains(charSequence, "/refreshToken", false)
        || StringsKt.contains(charSequence, "/finishAttempt", false))) {
      newRequest.header("Content-Type", SessionInfo.INSTANCE.getContentType());
    }

    // The three Authorization branches exclude each other, so a payments-api URL that also
    // contains /refreshToken still gets the auth token, not the device token.
    if (urlPath.startsWith("https://payments-api")) {
      String authToken = SessionInfo.INSTANCE.getAuthToken();
      if (authToken != null) {
        newRequest.header("Authorization", authToken);
      }
      // endsWith tests the whole URL string, so a query string after /wallet/current means no
      // match here and the token set just above stays in place.
      if (StringsKt.endsWith(urlPath, "/wallet/current", false)) {
        newRequest.removeHeader("Authorization");
        String currentAuthToken = SessionInfo.INSTANCE.getAuthToken();
        if (currentAuthToken != null) {
          newRequest.header("Authorization", currentAuthToken);
        }
      } else if (StringsKt.endsWith(urlPath, "/lastSession", false)) {
        // On payments-api these endpoints swap the auth token for HTTP Basic credentials; for
        // example, a growPayBasicAuth of "abc" gives "Basic abc".
        newRequest.removeHeader("Authorization");
        newRequest.header("Authorization", "Basic " + growPayBasicAuth);
      } else if (StringsKt.endsWith(urlPath, "/auth/user", false)) {
        newRequest.removeHeader("Authorization");
        newRequest.header("Authorization", "Basic " + growPayBasicAuth);
      } else if (StringsKt.endsWith(urlPath, "/auth/token", false)) {
        newRequest.removeHeader("Authorization");
        newRequest.header("Authorization", "Basic " + growPayBasicAuth);
      }
    } else if (StringsKt.contains(charSequence, "/refreshToken", false)) {
      // Refresh-token calls outside payments-api are authorized with the device token.
      String deviceToken = SessionInfo.INSTANCE.getDeviceToken();
      if (deviceToken != null) {
        newRequest.header("Authorization", deviceToken);
      }
    } else {
      // Every other app-host request carries the value of getUserId as Authorization; when it is
      // null, this interceptor adds no Authorization header.
      String userId = SessionInfo.INSTANCE.getUserId();
      if (userId != null) {
        newRequest.header("Authorization", userId);
      }
    }

    // The rebuilt request is what moves on, so later interceptors and the server see the added
    // headers.
    Response response = chain.proceed(newRequest.build());
    Intrinsics.checkExpressionValueIsNotNull(
        response, "proceed(request().newBui\u2026    }\n\n        }.build())");
    Intrinsics.checkExpressionValueIsNotNull(
        response, "chain.run {\n        val \u2026\n        }.build())\n    }");
    return response;
  }

  private static boolean hostMatches(String host, String domain) {
    // A host matches when it equals the domain or ends with a dot plus the domain, so
    // api.wallet.example matches wallet.example while mywallet.example does not.
    return host != null && (host.equals(domain) || host.endsWith("." + domain));
  }
}
