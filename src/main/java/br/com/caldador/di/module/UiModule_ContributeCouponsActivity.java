package br.com.caldador.di.module;

import br.com.caldador.ui.activities.CouponsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent.class)
public abstract class UiModule_ContributeCouponsActivity {
  private UiModule_ContributeCouponsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CouponsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CouponsActivitySubcomponent extends AndroidInjector<CouponsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponsActivity> {}
  }
}
