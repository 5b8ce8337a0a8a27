/*
 * Posts the result of a ride cancellation to the view model's LiveData: a non-null value becomes a
 * success Resource, a null one the default unknown-error Resource.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

final class CancelRideSuccessConsumer<T> implements Consumer<Void> {
    final MutableLiveData<Resource<Void>> result;

    @Override public void accept(Void t) { handleCancelResult(t); }


    public final void handleCancelResult(Void it) {
        if (it != null) {
            result.postValue(Resource.Companion.success(it));
        } else {
            result.postValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
        }
    }

    CancelRideSuccessConsumer(MutableLiveData<Resource<Void>> liveData) {
        result = liveData;
    }
}
