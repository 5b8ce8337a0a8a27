/*
 * Rx success callback that wraps each PopupMessage with Resource.Companion.success and sets it on
 * the LiveData given at construction.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class MarketingResultConsumer<T> implements Consumer {
    final androidx.lifecycle.MutableLiveData liveData;

    @Override
    public void accept(Object o) {
        onResult((PopupMessage) o);
    }

    public final void onResult(PopupMessage it) {
        // setValue must run on the main thread; MarketingViewModel arranges that with observeOn.
        liveData.setValue(Resource.Companion.success(it));
    }

    MarketingResultConsumer(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
