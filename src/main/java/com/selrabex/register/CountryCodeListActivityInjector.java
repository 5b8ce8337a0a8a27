/*
 * Assigns the view-model factory into a CountryCodeListActivity's public field so that onCreate
 * can read it.
 */
package com.selrabex.register;

import com.selrabex.viewmodel.ViewModelFactory;

public final class CountryCodeListActivityInjector {
   public static void injectViewModelFactory(CountryCodeListActivity activity, ViewModelFactory viewModelFactory) {
      activity.viewModelFactory = viewModelFactory;
   }
}
