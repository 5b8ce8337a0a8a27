/*
 * A Kotlin no-argument function object that does nothing and returns Unit. It is shared through
 * one static instance.
 */
package br.com.caldador.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE;

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }

   public final void perform() {
   }

   EmptyAction() {
      super(0);
   }

   static {
      INSTANCE = new EmptyAction();
   }
}
