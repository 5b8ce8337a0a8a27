/*
 * Assigns the view-model factory and the analytics dependency straight into a
 * CodeValidationFragment's fields, one static setter per field.
 */
package com.selrabex.register;

import unnamed.Analytics;
import com.selrabex.viewmodel.ViewModelFactory;

public final class CodeValidationFragmentInjector {
   public static void injectFactory(CodeValidationFragment fragment, ViewModelFactory factory) {
      fragment.factory = factory;
   }

   public static void injectAnalytics(CodeValidationFragment fragment, Analytics analytics) {
      fragment.analytics = analytics;
   }
}
