/*
 * Adapts a Kotlin zero-argument function to a click listener, calling it on every click and
 * ignoring the clicked view.
 */
package br.com.caldador.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ScanClickListener implements View.OnClickListener {
    final Function0 onScanButtonTapped;

    public final void onClick(View it) {
        this.onScanButtonTapped.invoke();
    }

    ScanClickListener(Function0 onScanButtonTapped) {
        this.onScanButtonTapped = onScanButtonTapped;
    }
}
