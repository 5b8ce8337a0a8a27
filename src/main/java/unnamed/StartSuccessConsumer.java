/*
 * Wraps each StartSessionResponse from the start status stream in a success Resource and sets it
 * on the view model's LiveData; a null value is wrapped as is, not turned into an error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

final class StartSuccessConsumer<T> implements Consumer<StartSessionResponse> {
    final MutableLiveData<Resource<Object>> result;

    @Override public void accept(StartSessionResponse t) { handleStartResult(t); }


    public final void handleStartResult(StartSessionResponse it) { result.setValue(Resource.Companion.success(it)); }

    StartSuccessConsumer(MutableLiveData<Resource<Object>> liveData) {
        result = liveData;
    }
}
