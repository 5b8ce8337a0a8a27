/*
 * Receives close and action taps from a TripAlertFragment, which is passed in.
 */
package br.com.caldador.ui.fragment;

public interface TripAlertListener {
    void onCloseClicked(TripAlertFragment fragment);
    void onActionClicked (TripAlertFragment fragment);
}
