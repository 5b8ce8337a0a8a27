package br.com.caldador.di.module;

import com.selrabex.parking.WhereToParkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent.class)
public abstract class UiModule_ContributeWhereToParkActivity {
  private UiModule_ContributeWhereToParkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WhereToParkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WhereToParkActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WhereToParkActivitySubcomponent extends AndroidInjector<WhereToParkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhereToParkActivity> {}
  }
}
