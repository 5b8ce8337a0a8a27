/*
 * Success handler for referral redemption that posts a success Resource carrying the emitted value
 * to its LiveData; ReferralErrorConsumer can also post success.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class ReferralAppliedConsumer<T>
  implements Consumer<Void>
{
  final MutableLiveData liveData;
  
  ReferralAppliedConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Void result)
  {
    onReferralApplied(result);
  }
  
  public final void onReferralApplied(Void result)
  {
    liveData.setValue(Resource.Companion.success(result));
  }
}
