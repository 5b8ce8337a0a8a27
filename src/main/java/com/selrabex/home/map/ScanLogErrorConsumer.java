/*
 * Error handler for logScanError that logs the throwable to Crashlytics and posts an error
 * Resource without a message to the LiveData that call returned.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class ScanLogErrorConsumer<T>
  implements Consumer<Throwable>
{
  final MutableLiveData liveData;
  
  ScanLogErrorConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Throwable throwable)
  {
    onScanLogError(throwable);
  }
  
  public final void onScanLogError(Throwable throwable)
  {
    Crashlytics.logException(throwable);
    liveData.setValue(Resource.Companion.error(null));
  }
}
