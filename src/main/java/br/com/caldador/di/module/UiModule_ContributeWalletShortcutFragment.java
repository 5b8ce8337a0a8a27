package br.com.caldador.di.module;

import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent.class)
public abstract class UiModule_ContributeWalletShortcutFragment {
  private UiModule_ContributeWalletShortcutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WalletShortcutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WalletShortcutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WalletShortcutFragmentSubcomponent
      extends AndroidInjector<WalletShortcutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletShortcutFragment> {}
  }
}
