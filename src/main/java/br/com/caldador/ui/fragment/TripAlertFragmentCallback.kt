package br.com.caldador.ui.fragment

interface TripAlertFragmentCallback {
    fun onCloseButtonTapped(fragment: TripAlertFragment)
    fun onActionButtonTapped(fragment: TripAlertFragment)
}
