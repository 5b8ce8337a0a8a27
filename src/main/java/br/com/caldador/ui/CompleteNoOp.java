/*
 * Shared Action whose run does nothing, passed where a completion needs no handling.
 */
package br.com.caldador.ui;

import io.reactivex.functions.Action;

final class CompleteNoOp implements Action {
   public static final CompleteNoOp INSTANCE;

   @Override
   public final void run() {
   }

   static {
      CompleteNoOp instance = new CompleteNoOp();
      INSTANCE = instance;
   }
}
