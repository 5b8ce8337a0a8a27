/*
 * Sets the started reservation on the view model's LiveData as a success Resource, or the default
 * unknown-error Resource when the value is null. setValue needs the main thread, which the view
 * model's observeOn provides.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

final class StartRideSuccessConsumer<T> implements Consumer<Reservation> {
    final MutableLiveData<Resource<Reservation>> result;

    @Override public void accept(Reservation t) { handleStartResult(t); }


    public final void handleStartResult(Reservation it) {
        if (it != null) {
            result.setValue(Resource.Companion.success(it));
        } else {
            result.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
        }
    }

    StartRideSuccessConsumer(MutableLiveData<Resource<Reservation>> liveData) {
        result = liveData;
    }
}
