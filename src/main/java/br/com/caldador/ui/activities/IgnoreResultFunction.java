/*
 * A single shared one-argument callback that checks its String argument is not null, drops it and
 * returns Unit; runJavascript in WebViewActivity passes it to evaluateJavascript.
 */
package br.com.caldador.ui.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreResultFunction extends Lambda implements Function1 {
   public static final IgnoreResultFunction INSTANCE = new IgnoreResultFunction();

   public final void ignoreResult(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }

   @Override
   public Object invoke(Object result) {
      this.ignoreResult((String)result);
      return Unit.INSTANCE;
   }

   IgnoreResultFunction() {
      super(1);
   }
}
