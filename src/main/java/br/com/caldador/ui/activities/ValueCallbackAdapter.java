package br.com.caldador.ui.activities;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

/**
 * Hands the result of a script run in the web view to the Kotlin function that asked for it.
 */
final class ValueCallbackAdapter implements ValueCallback {
   private final Function1 function;

   ValueCallbackAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onReceiveValue(Object value) {
      this.function.invoke(value);
   }
}
