package com.selrabex.parking;

import com.selrabex.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhereToParkActivity_MembersInjector implements MembersInjector<WhereToParkActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WhereToParkActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhereToParkActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WhereToParkActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhereToParkActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WhereToParkActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
