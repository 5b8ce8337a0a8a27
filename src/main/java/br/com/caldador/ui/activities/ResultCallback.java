package br.com.caldador.ui.activities;

/**
 * The receipt content's listener (NewReceiptContentComponent.listener): onRefresh for the share
 * button, onFinished for the report button, onProgress with a submitted rating from 1 to 5.
 */
public interface ResultCallback {
    void onRefresh();

    void onFinished();

    void onProgress(int rating);
}
