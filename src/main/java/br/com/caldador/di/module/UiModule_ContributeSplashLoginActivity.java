package br.com.caldador.di.module;

import br.com.caldador.ui.activities.SplashLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent.class)
public abstract class UiModule_ContributeSplashLoginActivity {
  private UiModule_ContributeSplashLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashLoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashLoginActivitySubcomponent extends AndroidInjector<SplashLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashLoginActivity> {}
  }
}
