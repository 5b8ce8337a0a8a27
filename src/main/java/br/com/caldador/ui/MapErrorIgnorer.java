/*
 * Shared error consumer that discards every Throwable; loadMap passes it so a map failure ends
 * quietly.
 */
package br.com.caldador.ui;

import io.reactivex.functions.Consumer;

final class MapErrorIgnorer<T> implements Consumer<Throwable> {
   public static final MapErrorIgnorer INSTANCE;

   public void accept(Throwable error) {
   }

   static {
      MapErrorIgnorer instance = new MapErrorIgnorer();
      INSTANCE = instance;
   }
}
