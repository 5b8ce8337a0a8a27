/*
 * Turns a failed ride start into an error Resource set on the view model's LiveData, logging every
 * throwable to Crashlytics first. HTTP failures at status 400 or above carry a
 * NetworkResponseError parsed from the error body, lower HTTP statuses carry the raw body text as
 * the message, and anything else carries the default message. setValue requires the main thread,
 * which the view model's observeOn provides.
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

final class StartRideErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData<Resource<Reservation>> result;

    /**
     * The error body is read as text, which can throw IOException; accept passes it on.
     */
    @Override public void accept(Throwable t) throws IOException { handleStartError(t); }


    public final void handleStartError(Throwable it) throws IOException {
        Crashlytics.logException(it);
        if ((it instanceof HttpException)) {
            HttpException exception = (HttpException) it;
            String responseBodyText;
            // Example: a 422 response parses its body here, while a 302 only passes its text on as
            // the message.
            if (exception.code() >= 400) {
                MutableLiveData<Resource<Reservation>> liveData = result;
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
                    // When there is no body text, Gson returns null, so the error Resource carries
                    // no parsed error.
                    parsedError = gson.fromJson(responseBodyText, NetworkResponseError.class);
                } catch (JsonParseException e) {
                    Crashlytics.logException(e);
                }
                liveData.setValue(companion.errorWithBody(parsedError));
            } else {
                MutableLiveData<Resource<Reservation>> liveData = result;
                Resource.Companion companion = Resource.Companion;
                Response<?> response = exception.response();
                ResponseBody responseBody;
                String string;
                // The condition stops at the first null, so a missing response, error body or text
                // each leaves an empty message.
                if (response == null || (responseBody = response.errorBody()) == null
                        || (string = responseBody.string()) == null) {
                    string = "";
                }
                liveData.setValue(companion.error(string));
            }
        } else {
            // Mask 1 substitutes the default "An unknown error occurred" message.
            result.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
        }
    }

    StartRideErrorConsumer(MutableLiveData<Resource<Reservation>> liveData) {
        result = liveData;
    }
}
