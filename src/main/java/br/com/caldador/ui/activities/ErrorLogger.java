/*
 * An RxJava error consumer shared through one static instance. It casts each received error to
 * Throwable and writes it to Android's error log under a fixed tag.
 */
package br.com.caldador.ui.activities;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer {
   public static final ErrorLogger INSTANCE;

   @Override
   public void accept( Object error) {
      this.logError((Throwable)error);
   }

   public final void logError( Throwable it) {
      Log.e("updateLocation", "failed on startSession request", it);
   }

   static {
      INSTANCE = new ErrorLogger();
   }
}
