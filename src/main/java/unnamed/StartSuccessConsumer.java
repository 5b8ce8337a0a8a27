package unnamed;

import androidx.lifecycle.MutableLiveData;

final class StartSuccessConsumer<T> implements Consumer<StartSessionResponse> {
    final MutableLiveData<Resource<Object>> result;

    @Override public void accept(StartSessionResponse t) { handleStartResult(t); }


    /**
     * The response is wrapped as SUCCESS even when it is null.
     */
    public final void handleStartResult(StartSessionResponse it) { result.a(Resource.Companion.success(it)); }

    StartSuccessConsumer(MutableLiveData<Resource<Object>> liveData) {
        result = liveData;
    }
}
