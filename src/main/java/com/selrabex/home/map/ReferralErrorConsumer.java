package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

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
  final MutableLiveData liveData;
  
  ReferralErrorConsumer(MutableLiveData liveData)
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
      liveData.setValue(Resource.Companion.success(null));
      return;
    }
    Crashlytics.logException(throwable);
    liveData.setValue(Resource.Companion.error(null));
  }
}
