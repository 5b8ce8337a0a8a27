/*
 * Success handler for the feedback request that wraps the emitted value in a success Resource and
 * sets it on the LiveData handed in at construction.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class FeedbackSentConsumer<T>
  implements Consumer<Void>
{
  final MutableLiveData liveData;
  
  FeedbackSentConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Void result)
  {
    onFeedbackSent(result);
  }
  
  public final void onFeedbackSent(Void result)
  {
    liveData.setValue(Resource.Companion.success(result));
  }
}
