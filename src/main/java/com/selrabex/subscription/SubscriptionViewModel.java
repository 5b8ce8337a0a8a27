/*
 * Loads four kinds of subscription data and exposes each as its own LiveData of Resource. Each
 * load method first publishes a loading value, then subscribes to a service call on the io
 * scheduler and delivers the result on the main thread as a success or an error value. Every
 * subscription is added to one CompositeDisposable, which onCleared disposes. The detail load asks
 * the session for an API token and makes a request only when a user id is available.
 */
package com.selrabex.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import br.com.caldador.service.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiToken;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import unnamed.Subscription;
import unnamed.SubscriptionService2;

public final class SubscriptionViewModel extends ViewModel {
    /**
     * The four states are created empty in the constructor, so observers see no value until the
     * matching load method runs.
     */
    private final MediatorLiveData<Resource<Subscription>> activeState;
    private final MediatorLiveData<Resource<Subscription>> pendingChargeState;
    private final MediatorLiveData<Resource<Subscription>> detailState;
    private final MediatorLiveData<Resource<Subscription>> cancellationState;
    private final SubscriptionService2 subscriptionInteractor;
    private final UserSession usersService;
    /**
     * Holds the subscription from the most recent load of any kind; each one is also added to
     * disposables, so overwriting this field drops no handle.
     */
    private Disposable subscriptionDisposable;
    /**
     * Once disposed in onCleared, this container disposes anything added to it afterwards at once,
     * so a late load cannot leave a live request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionViewModel(
            SubscriptionService2 subscriptionInteractor,
            UserSession usersService
    ) {
        // Fails fast with an exception that names the parameter if either dependency is null.
        Intrinsics.checkParameterIsNotNull(subscriptionInteractor, "subscriptionInteractor");
        Intrinsics.checkParameterIsNotNull(usersService, "usersService");
        this.subscriptionInteractor = subscriptionInteractor;
        this.usersService = usersService;
        activeState = new MediatorLiveData<>();
        pendingChargeState = new MediatorLiveData<>();
        detailState = new MediatorLiveData<>();
        cancellationState = new MediatorLiveData<>();
    }

    public final LiveData<Resource<Subscription>> getActiveState() {
        return this.activeState;
    }

    public final LiveData<Resource<Subscription>> getPendingChargeState() {
        return this.pendingChargeState;
    }

    public final LiveData<Resource<Subscription>> getDetailState() {
        return this.detailState;
    }

    public final LiveData<Resource<Subscription>> getCancellationState() {
        return this.cancellationState;
    }

    /**
     * Must be called on the main thread, because setValue is used for the loading value before any
     * scheduling happens.
     */
    public final void loadActiveSubscription() {
        activeState.setValue(Resource.Companion.loading());
        // Each call starts a new request without cancelling earlier ones, so when two calls
        // overlap, whichever result arrives last is the value left in activeState.
        subscriptionDisposable = subscriptionInteractor.getSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription t) {
                                activeState.setValue(Resource.Companion.success(t));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                // The error value is built from defaults only; the throwable is
                                // not passed into it, and its stack trace is only printed.
                                activeState.setValue(Resource.Companion.error$default(Resource.Companion, null, 1,
                                        null));
                                t.printStackTrace();
                            }
                        }
                );
        disposables.add(subscriptionDisposable);
    }

    public final void loadPendingCharge() {
        pendingChargeState.setValue(Resource.Companion.loading());
        // Same flow as loadActiveSubscription, but it calls getActiveSubscription and publishes to
        // pendingChargeState.
        subscriptionDisposable = subscriptionInteractor.getActiveSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription t) {
                                pendingChargeState.setValue(Resource.Companion.success(t));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                pendingChargeState.setValue(Resource.Companion.error$default(Resource.Companion, null, 1,
                                        null));
                                t.printStackTrace();
                            }
                        }
                );
        disposables.add(subscriptionDisposable);
    }

    public final void loadSubscriptionDetail() {
        detailState.setValue(Resource.Companion.loading());
        // The token may be null, and so may its user id; both are checked before any request is
        // made.
        ApiToken session = usersService.getApiToken();
        String userId;
        // When either is null, the field becomes null, no request runs and detailState keeps the
        // loading value set above.
        subscriptionDisposable = (session != null && (userId = session.getUserId()) != null)
                ? subscriptionInteractor.getSubscriptionForUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription t) {
                                detailState.setValue(Resource.Companion.success(t));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                detailState.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                                t.printStackTrace();
                            }
                        }
                ) : null;
        // This guard is needed because CompositeDisposable.add does not accept null.
        if (subscriptionDisposable != null) {
            disposables.add(subscriptionDisposable);
        }
    }

    public final void loadCancellation() {
        cancellationState.setValue(Resource.Companion.loading());
        // Same flow again, using getSubscriptionHistory and publishing to cancellationState.
        subscriptionDisposable = subscriptionInteractor.getSubscriptionHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription t) {
                                cancellationState.setValue(Resource.Companion.success(t));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                cancellationState.setValue(Resource.Companion.error$default(Resource.Companion, null, 1,
                                        null));
                                t.printStackTrace();
                            }
                        }
                );
        disposables.add(subscriptionDisposable);
    }

    @Override
    protected void onCleared() {
        // The superclass step runs first, then every subscription made by the load methods is
        // disposed. The field is null when no load has run or the detail load made no request.
        super.onCleared();
        disposables.dispose();
        Disposable disposable = subscriptionDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
