/*
 * Sets WhereToParkActivity's public viewModelFactory field, which onCreate reads after injection.
 */
package com.selrabex.parking;

import unnamed.MapViewModelFactory;

public final class WhereToParkInjector {
   public static void injectViewModelFactory(WhereToParkActivity wAct, MapViewModelFactory factory) {
      wAct.viewModelFactory = factory;
   }
}
