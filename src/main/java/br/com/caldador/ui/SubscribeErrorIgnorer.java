/*
 * Shared error consumer that discards any Throwable; onProgress passes it so a failed rating call
 * is dropped.
 */
package br.com.caldador.ui;

import io.reactivex.functions.Consumer;

final class SubscribeErrorIgnorer<T> implements Consumer<Throwable> {
   public static final SubscribeErrorIgnorer INSTANCE;

   public void accept(Throwable error) {
   }

   static {
      SubscribeErrorIgnorer instance = new SubscribeErrorIgnorer();
      INSTANCE = instance;
   }
}
