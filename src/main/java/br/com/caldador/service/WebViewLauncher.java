/*
 * Builds intents for WebViewActivity that carry a URLRequest, a title and the synchronous URL
 * transformers, and openUrl also starts the activity. Both paths first add the user's query
 * parameters through appendUserParams, and openUrl then applies each synchronous transformer that
 * accepts the URL. With no async transformers the activity starts at once. Otherwise
 * transformAndOpen chains the factories as Singles and starts the activity on the main thread with
 * the resulting request, or with the untransformed one on error. The $default methods fill Kotlin
 * default arguments from a bit mask.
 */
package br.com.caldador.service;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import br.com.caldador.ui.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiToken;
import unnamed.CollectionReduceKt;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import unnamed.RequestCallFactory;
import unnamed.SessionInfo;
import io.reactivex.Single;
import unnamed.StringUtilsKt;
import unnamed.URLRequest;
import unnamed.UrlTransformer;

/**
 * Builds and starts {@link WebViewActivity} intents for URLs enriched with the user's parameters.
 */
public final class WebViewLauncher {
    private final Context context;
    private final UserSession usersService;
    /**
     * Latest async transform subscription; each transformAndOpen call replaces it.
     */
    private Disposable subscription;

    public WebViewLauncher(Context context, UserSession usersService) {

        this.context = context;
        this.usersService = usersService;
    }

    /**
     * Builds an intent for WebViewActivity with "url", the title and all request transformers,
     * but does not actually start the activity.
     */
    public final Intent createIntent(
            final String url, String title, ArrayList<UrlTransformer> requestTransformers) {
        // Only the user parameters are added here; the transformers are not applied and only
        // travel in the intent.
        final String resolvedUrl = appendUserParams(url);
        final URLRequest urlRequest = new URLRequest(resolvedUrl, null, 2, null);

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_PAGE_URL_REQUEST", urlRequest);
        intent.putExtra("KEY_TITLE", title);
        intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", requestTransformers);

        return intent;
    }

    /**
     * Kotlin default arguments of createIntent: a bit set in mask takes that parameter's default
     * (2 the title: empty; 4 the request transformers: an empty list).
     */
    @SuppressWarnings("unchecked")
    public static Intent createIntent$default(WebViewLauncher launcher, String url, String title, Object requestTransformers,
            int mask, Object marker) {
        // Bit 1, the url, has no default, so url always passes through; for example, mask 2 gives
        // title "" and keeps the given transformer list.
        return launcher.createIntent(url,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? new ArrayList<UrlTransformer>() : (ArrayList<UrlTransformer>) requestTransformers);
    }

    /**
     * Kotlin default arguments: a bit set in mask takes that parameter's default (2 the title: empty;
     * 4 and 8 the request transformers and the async ones: empty lists; 16 hideToolbar: false).
     */
    @SuppressWarnings("unchecked")
    public static void openUrl$default(WebViewLauncher launcher, String url, String title, Object requestTransformers,
            Object asyncRequestTransformers, boolean hideToolbar, int mask, Object marker) {
        // For example, mask 18 (2 + 16) sends title "" and hideToolbar false and casts the two
        // given lists unchanged; a list argument of another type fails the cast.
        launcher.openUrl(url,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? new ArrayList<UrlTransformer>() : (ArrayList<UrlTransformer>) requestTransformers,
                (mask & 8) != 0 ? new ArrayList<RequestCallFactory>() : (ArrayList<RequestCallFactory>) asyncRequestTransformers,
                (mask & 16) != 0 ? false : hideToolbar);
    }

    // The same call under the name WebViewActivity uses.
    public static void openUrl(WebViewLauncher launcher, String url, String title, Object requestTransformers,
            Object asyncRequestTransformers, boolean hideToolbar, int mask, Object marker) {
        openUrl$default(launcher, url, title, requestTransformers, asyncRequestTransformers, hideToolbar, mask, marker);
    }

    public final void openUrl(
            final String url,
            String title,
            final ArrayList<UrlTransformer> requestTransformers,
            ArrayList<RequestCallFactory> asyncRequestTransformers,
            boolean hideToolbar) {
        // A null url returns without building or starting anything.
        if (url == null) return;

        final Intent intent = new Intent(context, WebViewActivity.class);
        // Android requires this flag to start an activity from a Context that is not an Activity;
        // it applies on both the immediate path and the async path.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("KEY_HIDE_TOOLBAR", hideToolbar);

        String resolvedUrl = appendUserParams(url);
        // Transformers run in list order and each one sees the URL left by those before it; a
        // transformer whose shouldTransform returns false leaves the URL unchanged.
        for (UrlTransformer transformer : requestTransformers) {
            if (transformer.shouldTransform(resolvedUrl)) resolvedUrl = transformer.transform(resolvedUrl);
        }
        URLRequest request = new URLRequest(resolvedUrl, null, 2, null);

        // With an empty async list, the activity starts right away with the request built above.
        if (asyncRequestTransformers.isEmpty()) {
            intent.putExtra("KEY_PAGE_URL_REQUEST", request);
            intent.putExtra("KEY_TITLE", title);
            intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", requestTransformers);
            context.startActivity(intent);
        } else {
            // The activity is started once the async transformers produced the final request
            transformAndOpen(request, asyncRequestTransformers, new Function1<URLRequest, Unit>() {
                @Override
                public Unit invoke(URLRequest urlRequest) {
                    // Runs from the success or error callback on the main thread, with either the
                    // fully transformed request or the original one.
                    intent.putExtra("KEY_PAGE_URL_REQUEST", urlRequest);
                    intent.putExtra("KEY_TITLE", title);
                    intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", requestTransformers);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Adds the user's auth, brand, language and session parameters; falls back to the plain url
    private String appendUserParams(final String url) {
        // With no token, or a token without a user id, every step below yields null and the plain
        // url is returned, even when session ids exist.
        ApiToken apiToken = usersService.getApiToken();
        String key = apiToken != null ? apiToken.getUserId() : null;
        // The same user id is sent as both auth and authorization.
        String authUrl =
                key != null ? StringUtilsKt.appendQueryParameter(url, "auth", key) : null;
        String result =
                authUrl != null ?
                        StringUtilsKt.appendQueryParameter(authUrl, "authorization", key) :
                        null;
        result =
                result != null ?
                        (StringUtilsKt.appendQueryParameter(result,
                                "brand",
                                "Acme".toLowerCase(Locale.getDefault())
                        )) :
                        null;
        // Both lang and locale carry only the language code of the default locale, for example
        // "pt" for pt_BR.
        result =
                result != null ?
                        StringUtilsKt.appendQueryParameter(result, "lang", Locale.getDefault().getLanguage()) :
                        null;
        result =
                result != null ?
                        StringUtilsKt.appendQueryParameter(result, "locale", Locale.getDefault().getLanguage()) :
                        null;
        result =
                result != null ?
                        StringUtilsKt.appendQueryParameter(
                                result,
                                "userAgent",
                                "Android/1.24.0-12400"
                        ) :
                        null;
        // Session ids are added only when present; a missing one skips its own parameter and does
        // not null the result.
        String advertisingId = SessionInfo.INSTANCE.getAdvertisingId();
        if (advertisingId != null) {
            result =
                    result != null ? StringUtilsKt.appendQueryParameter(result, "jwtPay", advertisingId) : null;
        }
        String userId = SessionInfo.INSTANCE.getUserId();
        if (userId != null) {
            result = result != null ? StringUtilsKt.appendQueryParameter(result, "jwtUser", userId) : null;
        }

        return result != null ? result : url;
    }

    // Chains all factories on the request; on error the untransformed request is opened
    private void transformAndOpen(
            URLRequest urlRequest,
            List<? extends RequestCallFactory> factories,
            final Function1<? super URLRequest, Unit> handleRequest) {
        // A snapshot of the factories, so the chain is built from the list as it stands at call
        // time.
        ArrayList<RequestCallFactory> copy = new ArrayList<>(factories);
        // RequestTransformChain wraps each factory onto the Single built so far, starting from the
        // given request. Results are observed on the main thread because the handler fills the
        // intent and starts the activity, and an error from any factory sends the original
        // urlRequest to the same handler.
        subscription = CollectionReduceKt.reduce(copy, Single.just(urlRequest), RequestTransformChain.INSTANCE)
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(
                                       new UrlRequestSuccessCallback<>(handleRequest),
                                       new UrlRequestErrorCallback<>(handleRequest, urlRequest));
    }
}
