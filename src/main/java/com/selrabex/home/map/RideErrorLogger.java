/*
 * Stateless shared error handler for the locale load in loadRideState. It logs the throwable to
 * Crashlytics and reports nothing to any LiveData.
 */
package com.selrabex.home.map;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class RideErrorLogger<T>
  implements Consumer<Throwable>
{
  public static final RideErrorLogger INSTANCE = new RideErrorLogger();
  
  @Override
  public void accept(Throwable throwable)
  {
    logRideError(throwable);
  }
  
  public final void logRideError(Throwable throwable)
  {
    Crashlytics.logException(throwable);
  }
}
