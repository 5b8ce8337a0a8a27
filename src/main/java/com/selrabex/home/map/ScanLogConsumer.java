/*
 * Success handler for logScanError: a non-null emission becomes a success Resource, while a null
 * emission is posted as an error with no message.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class ScanLogConsumer<T>
  implements Consumer<Void>
{
  final MutableLiveData liveData;
  
  ScanLogConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Void result)
  {
    onScanLogged(result);
  }
  
  public final void onScanLogged(Void result)
  {
    if (result != null) {
      liveData.setValue(Resource.Companion.success(result));
    } else {
      liveData.setValue(Resource.Companion.error(null));
    }
  }
}
