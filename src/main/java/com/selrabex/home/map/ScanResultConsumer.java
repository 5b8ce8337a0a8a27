/*
 * Success handler for submitScan that wraps the emitted ScanResponse in a success Resource and
 * sets it on the LiveData returned by that call.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import unnamed.Resource;
import unnamed.ScanResponse;

final class ScanResultConsumer<T>
  implements Consumer<ScanResponse>
{
  final MutableLiveData liveData;
  
  ScanResultConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(ScanResponse scanResponse)
  {
    onScanResult(scanResponse);
  }
  
  public final void onScanResult(ScanResponse scanResponse)
  {
    liveData.setValue(Resource.Companion.success(scanResponse));
  }
}
