/*
 * Stateless error handler shared through INSTANCE that only logs the throwable to Crashlytics; it
 * posts no LiveData value, so observers see nothing on failure.
 */
package com.selrabex.home.map;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class ProfileErrorLogger<T>
  implements Consumer<Throwable>
{
  public static final ProfileErrorLogger INSTANCE = new ProfileErrorLogger();
  
  @Override
  public void accept(Throwable throwable)
  {
    logProfileError(throwable);
  }
  
  public final void logProfileError(Throwable throwable)
  {
    Crashlytics.logException(throwable);
  }
}
