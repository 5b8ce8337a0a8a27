/*
 * Loads the user's balance and publishes it as a WalletShortcutFragmentConfiguration for the
 * wallet card fragments. refresh starts a fetch through the injected service. A non-null response
 * becomes a configuration, using a label read once from resources at construction. Each fetch's
 * handle is kept as the latest disposable and also added to a composite, and both are disposed
 * when the view model is cleared.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.caldador.service.CurrentTripService;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletShortcutViewModel extends ViewModel {
    private final MutableLiveData<WalletShortcutFragmentConfiguration> configurationLiveData;
    private final CurrentTripService walletService;
    /**
     * Resolved once at construction, so it keeps the text for the configuration in effect at that
     * time.
     */
    private final String balanceLabel;
    private Disposable disposable;
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public final LiveData<WalletShortcutFragmentConfiguration> getConfiguration() {
        return (LiveData)this.configurationLiveData;
    }

    public final void refresh() {
        this.loadBalance();
    }

    private final void loadBalance() {
        // Each refresh starts a new fetch without disposing the previous one; the composite keeps
        // every handle.
        this.disposable = this.walletService.fetchCurrentTrip((Function1)(new Function1() {
            @Override
            public Object invoke(Object result) {
                this.invoke((CheckBalanceResponse)result);
                return Unit.INSTANCE;
            }

            public final void invoke(CheckBalanceResponse balance) {
                // A null response leaves the last published configuration in place.
                if (balance != null) {
                    getConfigurationLiveData(WalletShortcutViewModel.this).setValue(WalletShortcutFragmentConfiguration.Companion.create(getBalanceLabel(WalletShortcutViewModel.this), balance));
                }

            }
        }));
        this.subscriptions.add(this.disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }
        // Disposing the composite ends every fetch that was added to it, not only the latest.
        this.subscriptions.dispose();

    }

    /**
     * Static accessor that lets the anonymous callback reach the private LiveData.
     */
    public static final MutableLiveData getConfigurationLiveData(WalletShortcutViewModel viewModel) {
        return viewModel.configurationLiveData;
    }

    public static final String getBalanceLabel(WalletShortcutViewModel viewModel) {
        return viewModel.balanceLabel;
    }

    public WalletShortcutViewModel( CurrentTripService walletService,  Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(walletService, "walletService");
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.walletService = walletService;
        this.configurationLiveData = new MutableLiveData<>();
        this.balanceLabel = context.getResources().getText(R.string.wallet_my_balance).toString();
    }
}
