/*
 * Error handler for the feedback request. It logs the throwable to Crashlytics, then posts an
 * error Resource with no message to the LiveData it was built with.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class FeedbackErrorConsumer<T>
  implements Consumer<Throwable>
{
  final MutableLiveData liveData;
  
  FeedbackErrorConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Throwable throwable)
  {
    onFeedbackError(throwable);
  }
  
  public final void onFeedbackError(Throwable throwable)
  {
    Crashlytics.logException(throwable);
    liveData.setValue(Resource.Companion.error(null));
  }
}
