package br.com.caldador.ui;

import android.view.View;

import unnamed.Action;

/**
 * Forwards every click to the stored action. The clicked view is ignored.
 */
final class ScanClickListener implements View.OnClickListener {
    final Action onScanButtonTapped;

    public final void onClick(View it) {
        this.onScanButtonTapped.invoke();
    }

    ScanClickListener(Action onScanButtonTapped) {
        this.onScanButtonTapped = onScanButtonTapped;
    }
}
