/*
 * Error handler for submitScan that logs each throwable and posts an error Resource to the
 * LiveData of that call. Any HttpException with status 400 or above, 5xx included, has its body
 * parsed into a NetworkResponseError and sent through errorWithBody. Lower statuses send the body
 * text, or "" when there is none, and non-HTTP failures send an error with no message.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;
import unnamed.NetworkResponseError;
import unnamed.Resource;
import okhttp3.ResponseBody;

final class ScanErrorConsumer<T>
  implements Consumer<Throwable>
{
  final MutableLiveData liveData;
  
  ScanErrorConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Throwable throwable)
    throws IOException
  {
    onScanError(throwable);
  }
  
  public final void onScanError(Throwable throwable)
    throws IOException
  {
    Crashlytics.logException(throwable);
    if ((throwable instanceof HttpException))
    {
      HttpException httpException = (HttpException)throwable;
      // Error statuses carry a JSON error body
      if (httpException.code() >= 400)
      {
        Gson gson = new Gson();
        String body = null;
        Response response = httpException.response();
        if (response != null)
        {
          ResponseBody errorBody = response.errorBody();
          if (errorBody != null) {
            body = errorBody.string();
          }
        }
        // With no body, Gson receives null and returns null, so no parsed error is attached.
        // A body that is not valid JSON also leaves no parsed error attached.
        NetworkResponseError parsedError = null;
        // JsonSyntaxException extends JsonParseException, so malformed JSON is caught here and
        // logged as a second Crashlytics event.
        try {
          parsedError = gson.fromJson(body, NetworkResponseError.class);
        } catch (JsonParseException e) {
          Crashlytics.logException(e);
        }
        liveData.setValue(Resource.Companion.errorWithBody(parsedError));
        return;
      }
      // Reached only for HttpException codes below 400.
      String message = null;
      Response response = httpException.response();
      if (response != null)
      {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          message = errorBody.string();
        }
      }
      // Like the text branch of RideSummaryErrorConsumer, this sends "" when no body is present.
      if (message == null) {
        message = "";
      }
      liveData.setValue(Resource.Companion.error(message));
      return;
    }
    // Non-HTTP failures carry no message.
    liveData.setValue(Resource.Companion.error(null));
  }
}
