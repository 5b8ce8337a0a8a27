package br.com.caldador.di.module;

import br.com.caldador.ui.activities.UnlockingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent.class)
public abstract class UiModule_ContributeUnlockingActivity {
  private UiModule_ContributeUnlockingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UnlockingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlockingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UnlockingActivitySubcomponent extends AndroidInjector<UnlockingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnlockingActivity> {}
  }
}
