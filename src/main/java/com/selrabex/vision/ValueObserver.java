/*
 * Wraps a Kotlin one-argument function as an androidx Observer that forwards every changed value
 * and ignores the returned value.
 */
package com.selrabex.vision;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ValueObserver implements Observer {
   private final Function1 function;

   public ValueObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object it) {
      this.function.invoke(it);
   }
}
