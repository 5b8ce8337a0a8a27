/*
 * Error handler for loadRideSummary that logs every throwable, then posts an error Resource shaped
 * by the failure. A 4xx HttpException has its body parsed as a NetworkResponseError and sent with
 * errorWithBody, falling back to the raw text when parsing fails. Other HTTP statuses send the
 * body text, and non-HTTP failures send an error with no message. An IOException while reading a
 * body leaves accept without posting anything.
 */
package com.selrabex.home.map;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Consumer;
import unnamed.NetworkResponseError;
import unnamed.Resource;
import okhttp3.ResponseBody;

final class RideSummaryErrorConsumer<T>
  implements Consumer<Throwable>
{
  final MutableLiveData liveData;
  
  RideSummaryErrorConsumer(MutableLiveData liveData)
  {
    this.liveData = liveData;
  }
  
  @Override
  public void accept(Throwable throwable)
    throws IOException
  {
    onRideSummaryError(throwable);
  }
  
  public final void onRideSummaryError(Throwable throwable)
    throws IOException
  {
    Crashlytics.logException(throwable);
    if ((throwable instanceof HttpException))
    {
      HttpException httpException = (HttpException)throwable;
      int code = httpException.code();
      // Starts empty, so a missing response or body yields an error carrying "" rather than null.
      String message = "";
      // Client errors carry a JSON error body; other bodies are passed on as text
      if ((400 <= code) && (499 >= code))
      {
        String body = null;
        try
        {
          // The body can be read only once, so it is kept in body for the fallback in the catch
          // below.
          Gson gson = new Gson();
          Response response = httpException.response();
          if (response != null)
          {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
              body = errorBody.string();
            }
          }
          // Gson returns null for a null body, so a 404 with no body posts errorWithBody(null).
          liveData.setValue(Resource.Companion.errorWithBody(gson.fromJson(body, NetworkResponseError.class)));
        }
        catch (JsonSyntaxException jsonSyntaxException)
        {
          Response response = httpException.response();
          if (response != null)
          {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null)
            {
              // Uses the text read before parsing failed instead of reading the body again.
              String text = body;
              if (text != null) {
                message = text;
              }
            }
          }
          liveData.setValue(Resource.Companion.error(message));
        }
        return;
      }
      // Reached for statuses outside 400..499, such as 500 or 302.
      Response response = httpException.response();
      if (response != null)
      {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null)
        {
          String text = errorBody.string();
          if (text != null) {
            message = text;
          }
        }
      }
      liveData.setValue(Resource.Companion.error(message));
      return;
    }
    // Non-HTTP failures, such as a connection IOException, carry no message.
    liveData.setValue(Resource.Companion.error(null));
  }
}
