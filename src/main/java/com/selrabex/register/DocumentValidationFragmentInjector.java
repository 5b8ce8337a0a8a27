/*
 * Writes the injected view-model factory into a DocumentValidationFragment's public field.
 */
package com.selrabex.register;

import com.selrabex.viewmodel.ViewModelFactory;

public final class DocumentValidationFragmentInjector {
   public static void injectFactory(DocumentValidationFragment fragment, ViewModelFactory factory) {
      fragment.factory = factory;
   }
}
