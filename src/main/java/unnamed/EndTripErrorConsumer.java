package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import java.io.IOException;
import retrofit2.HttpException;
import retrofit2.Response;
import okhttp3.ResponseBody;
import io.reactivex.functions.Consumer;

/**
 * Maps end-trip failures onto the LiveData. Every failure is logged to Crashlytics first.
 */
final class EndTripErrorConsumer implements Consumer {
   final MutableLiveData liveData;

   EndTripErrorConsumer(MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object o) throws IOException {
      this.postError((Throwable)o);
   }

   public final void postError(Throwable t) throws IOException {
      Crashlytics.logException(t);
      if(t instanceof HttpException) {
         HttpException httpException = (HttpException)t;
         if(httpException.code() == 403) {
            // A forbidden response carries a JSON body that is passed on to the caller.
            String body = null;
            Response response = httpException.response();
            if(response != null) {
               ResponseBody errorBody = response.errorBody();
               if(errorBody != null) {
                  body = errorBody.string();
               }
            }
            // When no error body text is found, Gson returns null for the null string, so
            // errorWithBody receives null.
            // The body is the price still to confirm (MonetaryAmount): RunningActivity reads it as the data.
            this.liveData.setValue(Resource.Companion.success((new Gson()).fromJson(body, MonetaryAmount.class)));
            return;
         }

         Response response = httpException.response();
         ResponseBody errorBody;
         String message;
         // If the response, its error body or its text is missing, the message falls back to an
         // empty string.
         if(response == null || (errorBody = response.errorBody()) == null || (message = errorBody.string()) == null) {
            message = "";
         }
         this.liveData.setValue(Resource.Companion.error(message));
      } else {
         // Failures that are not HttpException, such as network errors, get the default error
         // message.
         this.liveData.setValue(Resource.Companion.error$default(Resource.Companion, (String)null, 1, (Object)null));
      }

   }
}
