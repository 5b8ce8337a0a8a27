package com.selrabex.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

import br.com.caldador.ui.activities.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtilsKt;
import unnamed.URLRequest;
import unnamed.UrlTransformer;

/**
 * Opens a page in the app's WebViewActivity, with the given parameters added to its URL.
 */
public final class WebViewService {
    private final Context context;

    public WebViewService(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Starts WebViewActivity on the URL with each parameter appended as a query parameter, in the
     * map's iteration order. The extras are the ones WebViewLauncher sets: no request transformers.
     *
     * @param title  the toolbar title
     * @param url    the page address
     * @param params query parameters added to the url
     */
    public final void loadUrl(String title, String url, Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(params, "params");
        String resolvedUrl = url;
        for (Map.Entry<String, String> param : params.entrySet()) {
            resolvedUrl = StringUtilsKt.appendQueryParameter(resolvedUrl, param.getKey(), param.getValue());
        }

        Intent intent = new Intent(context, WebViewActivity.class);
        // Lets startActivity work when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("KEY_PAGE_URL_REQUEST", (Parcelable) new URLRequest(resolvedUrl));
        intent.putExtra("KEY_TITLE", title);
        intent.putParcelableArrayListExtra("URL_REQUEST_TRANSFOMERS", new ArrayList<UrlTransformer>());
        context.startActivity(intent);
    }
}
