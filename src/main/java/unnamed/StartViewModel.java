/*
 * Observes the start status from StartService2 and exposes it as LiveData of Resource values. Each
 * startObserving call makes a new LiveData and subscription, works on the io scheduler, and
 * delivers to the start consumers on the main thread. onCleared disposes the latest subscription
 * and the composite that holds all of them.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class StartViewModel extends ViewModel {

    private final StartService2 startInteractor;

    private Disposable subscription;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public StartViewModel(StartService2 startInteractor) {
        super();

        this.startInteractor = startInteractor;
    }

    /**
     * No loading value is set, so observers see nothing until the first emission or error.
     */
    public final LiveData<Resource<Object>> startObserving() {
        MutableLiveData<Resource<Object>> result = new MutableLiveData<>();

        subscription = startInteractor.getStartStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartSuccessConsumer(result), new StartErrorConsumer(result));
        subscriptions.add(subscription);

        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (subscription != null) subscription.dispose();
        subscriptions.dispose();
    }
}
