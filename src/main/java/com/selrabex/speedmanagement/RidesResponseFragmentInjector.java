/*
 * Static hook that writes the given view-model factory into the fragment's factory field,
 * replacing whatever it held.
 */
package com.selrabex.speedmanagement;

import unnamed.MapViewModelFactory;

public final class RidesResponseFragmentInjector {
   public static void injectViewModelFactory(RidesResponseFragment fragmentInjector, MapViewModelFactory viewModelFactory) {
      fragmentInjector.factory = viewModelFactory;
   }
}
