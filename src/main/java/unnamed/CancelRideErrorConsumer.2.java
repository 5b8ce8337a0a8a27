/*
 * Turns a failed ride cancellation into an error Resource posted to the view model's LiveData,
 * logging every throwable to Crashlytics first. HTTP failures at status 400 or above carry a
 * NetworkResponseError parsed by Gson, lower HTTP statuses carry the raw body text as the message,
 * and other throwables carry the default message. postValue lets this run off the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

final class CancelRideErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData<Resource<Void>> result;

    @Override public void accept(Throwable t) throws IOException { handleCancelError(t); }


    public final void handleCancelError(Throwable it) throws IOException {
        Crashlytics.logException(it);
        if ((it instanceof HttpException)) {
            HttpException exception = (HttpException) it;
            String responseBodyText;
            // Example: a 404 takes this branch and a 304 takes the else branch, since Retrofit
            // raises HttpException only for non-2xx responses.
            if (exception.code() >= 400) {
                MutableLiveData<Resource<Void>> liveData = result;
                Resource.Companion companion = Resource.Companion;
                Gson gson = new Gson();
                Response<?> response = exception.response();
                if (response != null) {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        responseBodyText = responseBody.string();
                    } else { responseBodyText = null; }
                } else { responseBodyText = null; }
                // A body that is not valid JSON leaves no parsed error attached.
                NetworkResponseError parsedError = null;
                try {
                    // With no response or no error body the text is null, Gson returns null for
                    // it, and errorWithBody then carries no parsed error.
                    parsedError = gson.fromJson(responseBodyText, NetworkResponseError.class);
                } catch (JsonParseException e) {
                    Crashlytics.logException(e);
                }
                liveData.postValue(companion.errorWithBody(parsedError));
            } else {
                MutableLiveData<Resource<Void>> liveData = result;
                Resource.Companion companion = Resource.Companion;
                Response<?> response = exception.response();
                ResponseBody responseBody;
                String string;
                // The assignments inside the condition run left to right and stop at the first
                // null, so a missing response, body or text each falls back to an empty message.
                if (response == null || (responseBody = response.errorBody()) == null
                        || (string = responseBody.string()) == null) {
                    string = "";
                }
                liveData.postValue(companion.error(string));
            }
        } else {
            // Mask 1 makes error$default use "An unknown error occurred" in place of the null
            // message.
            result.postValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
        }
    }

    CancelRideErrorConsumer(MutableLiveData<Resource<Void>> liveData) {
        result = liveData;
    }
}
