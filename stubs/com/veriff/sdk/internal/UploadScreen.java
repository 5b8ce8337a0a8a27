// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.UploadScreen (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the upload screen: progress, done and retry, built in code.
package com.veriff.sdk.internal;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class UploadScreen extends LinearLayout {

    private final ProgressBar progress;
    private final Button done;
    private final Button retry;

    public UploadScreen(Context context, ContentContainer container, Listener listener) {
        super(context);
        setOrientation(VERTICAL);
        addView(container);
        progress = new ProgressBar(context);
        addView(progress);
        done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> listener.onDoneClicked());
        addView(done);
        retry = new Button(context);
        retry.setText("\u21bb");
        retry.setOnClickListener(v -> listener.onRetryClicked());
        addView(retry);
        done.setVisibility(GONE);
        retry.setVisibility(GONE);
    }

    public void showProgress() {
        progress.setVisibility(VISIBLE);
        done.setVisibility(GONE);
    }

    public void showCompleted() {
        progress.setVisibility(GONE);
        retry.setVisibility(GONE);
        done.setVisibility(VISIBLE);
    }

    public void showRetry() {
        progress.setVisibility(GONE);
        retry.setVisibility(VISIBLE);
    }

    public void hideRetry() {
        retry.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }

    public interface Listener {
        void onDoneClicked();

        void onRetryClicked();
    }
}
