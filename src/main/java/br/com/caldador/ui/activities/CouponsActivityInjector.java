package br.com.caldador.ui.activities;

import unnamed.MapViewModelFactory;

/**
 * Sets the factory CouponsActivity hands to its fragments through getFactory().
 */
public final class CouponsActivityInjector {
    private CouponsActivityInjector() {
    }

    public static void injectViewModel(CouponsActivity instance, MapViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
