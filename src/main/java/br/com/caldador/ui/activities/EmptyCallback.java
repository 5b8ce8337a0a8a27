/*
 * Kotlin zero-argument function that does nothing and returns Unit; SplashLoginActivity passes its
 * shared instance where a callback is required but no follow-up is wanted.
 */
package br.com.caldador.ui.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback instance = new EmptyCallback();

   public final void noOp() {
   }

   EmptyCallback() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }
}
