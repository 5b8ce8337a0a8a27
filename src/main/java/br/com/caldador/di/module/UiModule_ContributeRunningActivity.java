package br.com.caldador.di.module;

import br.com.caldador.ui.activities.RunningActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeRunningActivity.RunningActivitySubcomponent.class)
public abstract class UiModule_ContributeRunningActivity {
  private UiModule_ContributeRunningActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RunningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunningActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RunningActivitySubcomponent extends AndroidInjector<RunningActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunningActivity> {}
  }
}
