package com.selrabex.home.map;

import androidx.lifecycle.u;

import io.reactivex.functions.Consumer;
import unnamed.Resource;

final class ScanLogConsumer<T>
  implements Consumer<Void>
{
  final u liveData;
  
  ScanLogConsumer(u liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Void result)
  {
    onScanLogged(result);
  }
  
  /**
   * Success is reported only for a non-null result; a null result becomes an error without a
   * message.
   */
  public final void onScanLogged(Void result)
  {
    if (result != null) {
      liveData.a(Resource.Companion.success(result));
    } else {
      liveData.a(Resource.Companion.error(null));
    }
  }
}
