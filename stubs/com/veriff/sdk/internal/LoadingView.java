// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.LoadingView (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; a full-screen progress indicator.
package com.veriff.sdk.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context, ResourcesProvider resourcesProvider) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
