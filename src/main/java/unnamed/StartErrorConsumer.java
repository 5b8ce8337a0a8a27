/*
 * Receives errors from the start status stream, logs each one to Crashlytics, and then sets a
 * value on the LiveData it shares with StartSuccessConsumer. setValue requires the main thread,
 * which the view model's observeOn provides.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;

final class StartErrorConsumer<T> implements Consumer<Throwable> {
    final MutableLiveData<Resource<Object>> result;

    @Override public void accept(Throwable t) { handleStartError(t); }


    public final void handleStartError(Throwable it) {
        Crashlytics.logException(it);
        result.setValue(Resource.Companion.success(it));
    }

    StartErrorConsumer(MutableLiveData<Resource<Object>> liveData) {
        result = liveData;
    }
}
