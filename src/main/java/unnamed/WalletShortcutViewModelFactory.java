/*
 * Dagger factory that builds a new WalletShortcutViewModel on each get, taking the service and the
 * context from their providers at that moment. create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

import br.com.caldador.service.CurrentTripService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletShortcutViewModelFactory implements Factory {
    private final Provider<CurrentTripService> walletServiceProvider;
    private final Provider<Context> contextProvider;

    public WalletShortcutViewModel createViewModel() {
        // The providers are read on each call, so each new view model gets whatever they supply at
        // that time.
        CurrentTripService walletService = this.walletServiceProvider.get();

        Context context = this.contextProvider.get();
        return new WalletShortcutViewModel(walletService, context);
    }

    @Override
    public Object get(){
        return createViewModel();
    }

    public WalletShortcutViewModelFactory(Provider<CurrentTripService> walletServiceProvider, Provider<Context> contextProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.contextProvider = contextProvider;
    }

    public static WalletShortcutViewModelFactory create(Provider<CurrentTripService> walletServiceProvider, Provider<Context> contextProvider){
        return new WalletShortcutViewModelFactory(walletServiceProvider, contextProvider);
    }
}
