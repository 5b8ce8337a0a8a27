package com.selrabex.home.map;

import androidx.lifecycle.u;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

/**
 * Logs a failed redemption and reports an error without a message; no HTTP status or body is
 * passed on.
 */
final class ReferralErrorConsumer<T>
  implements Consumer<Throwable>
{
  final u liveData;
  
  ReferralErrorConsumer(u liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Throwable throwable)
  {
    onReferralError(throwable);
  }
  
  public final void onReferralError(Throwable throwable)
  {
    // redeemReferral answers a Void 2xx, which SingleCallback raises as a bare Exception (a Single
    // cannot emit null): that is the redemption done.
    if (throwable.getClass() == Exception.class) {
      liveData.a(Resource.Companion.success(null));
      return;
    }
    Crashlytics.logException(throwable);
    liveData.a(Resource.Companion.error(null));
  }
}
