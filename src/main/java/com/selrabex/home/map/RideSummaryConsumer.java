/*
 * Success handler for loadRideSummary that wraps the emitted UserBalance in a success Resource and
 * sets it on the LiveData returned by that call; each call gets its own instance.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import unnamed.Resource;
import unnamed.UserBalance;

final class RideSummaryConsumer<T>
  implements Consumer<UserBalance>
{
  final MutableLiveData liveData;
  
  RideSummaryConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(UserBalance userBalance)
  {
    onRideSummary(userBalance);
  }
  
  public final void onRideSummary(UserBalance userBalance)
  {
    liveData.setValue(Resource.Companion.success(userBalance));
  }
}
