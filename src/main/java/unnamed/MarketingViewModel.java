/*
 * fetchMarketing first asks PreferencesStore whether the popup may be shown. Only when that check
 * passes does it subscribe to MarketingService.fetchMarketingContent on the io scheduler, deliver
 * the result on the main thread into a new LiveData through MarketingResultConsumer, and route
 * errors to ErrorConsumer. The subscription is kept in a field so onCleared can dispose it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public final class MarketingViewModel extends androidx.lifecycle.ViewModel {
    private final MarketingService marketingInteractor;
    private final PreferencesStore userPreferences;
    private Disposable subscription;

    public MarketingViewModel(MarketingService marketingInteractor, PreferencesStore userPreferences) {
        super();
        Intrinsics.checkParameterIsNotNull(marketingInteractor, "marketingInteractor");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        this.marketingInteractor = marketingInteractor;
        this.userPreferences = userPreferences;
    }

    /**
     * Returns a fresh LiveData on every call. It never receives a value when the preference check
     * fails or the fetch errors.
     */
    public final LiveData<Resource<PopupMessage>> fetchMarketing(int i) {
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        final androidx.lifecycle.MutableLiveData liveData2 = liveData;

        if (userPreferences.shouldShowMarketingPopup(i)) {
            subscription = marketingInteractor.fetchMarketingContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MarketingResultConsumer<>(liveData2), ErrorConsumer.INSTANCE);
            // Runs as soon as subscribe returns, before any content arrives, so the popup is
            // recorded as shown whether or not the fetch succeeds.
            userPreferences.markMarketingPopupShown();
        }
        return liveData2;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null until fetchMarketing has subscribed. Disposing the subscription stops any result
        // from being delivered after the view model is cleared.
        final Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
