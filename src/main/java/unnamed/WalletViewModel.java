/*
 * Holds the wallet balance state for a screen as LiveData of Resource values. fetchWallet posts a
 * loading state, then runs walletInteractor.fetchWallet on the io scheduler. The outcome is
 * delivered on the Android main thread as success with the CurrentBalance, or as an error. The
 * subscription is kept in walletDisposable, and onCleared disposes every non-null Disposable field
 * when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WalletViewModel extends ViewModel {

    private final WalletFacade walletInteractor;
    private final com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig;
    private final PreferencesStore userPreferences;

    /**
     * Both are MediatorLiveData created in the constructor. Only walletState is written by the
     * code here.
     */
    private final androidx.lifecycle.MediatorLiveData<Resource<Boolean>> enabledState;
    private final androidx.lifecycle.MediatorLiveData<Resource<CurrentBalance>> walletState;

    private Disposable walletDisposable;
    private Disposable vehicleDisposable;
    private Disposable profileDisposable;
    private Disposable configDisposable;

    /**
     * Exposes the state as LiveData, so callers can observe it but cannot set values through this
     * type.
     */
    public final LiveData<Resource<CurrentBalance>> getWalletState() {
        return walletState;
    }

    public WalletViewModel(WalletFacade walletInteractor,
                           com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig,
                           PreferencesStore userPreferences) {
        super();
        this.walletInteractor = walletInteractor;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.userPreferences = userPreferences;

        enabledState = new androidx.lifecycle.MediatorLiveData<Resource<Boolean>>();
        walletState = new androidx.lifecycle.MediatorLiveData<Resource<CurrentBalance>>();
    }

    public final void fetchWallet() {

        // LiveData.setValue must run on the main thread, so fetchWallet must be called from there.
        // Observers see the loading state before any result arrives.
        this.walletState.setValue(Resource.Companion.loading());
        // subscribeOn moves the fetch off the main thread, and observeOn brings the result back to
        // it, so both consumers can call setValue.
        this.walletDisposable = walletInteractor.fetchWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CurrentBalance>() {
                    @Override
                    public void accept(CurrentBalance t) {
                        onBalance(t);
                    }

                    public final void onBalance(CurrentBalance currentBalance) {
                        walletStateOf(WalletViewModel.this).setValue(Resource.Companion.success(currentBalance));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        onError(t);
                    }

                    public final void onError(Throwable th) {
                        // The Throwable is not put into the Resource. Kotlin's $default call with
                        // mask 1 gives error's first parameter its default value.
                        walletStateOf(WalletViewModel.this).setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // A field that was never assigned is still null and is skipped. A non-null one is disposed
        // so no result is delivered after the ViewModel is cleared.
        Disposable disposable = this.vehicleDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.configDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.profileDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = this.walletDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Lets the anonymous consumers reach walletState through a static call. It returns the raw
     * MediatorLiveData type.
     */
    public static final androidx.lifecycle.MediatorLiveData walletStateOf(WalletViewModel walletViewModel) {
        return walletViewModel.walletState;
    }
}
