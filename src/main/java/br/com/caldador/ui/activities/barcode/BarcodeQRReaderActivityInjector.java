package br.com.caldador.ui.activities.barcode;

import unnamed.Analytics;

/**
 * Sets the tracker BarcodeQRReaderActivity logs the fallback code's opening with.
 */
public final class BarcodeQRReaderActivityInjector {
    private BarcodeQRReaderActivityInjector() {
    }

    public static void injectAnalytics(BarcodeQRReaderActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
