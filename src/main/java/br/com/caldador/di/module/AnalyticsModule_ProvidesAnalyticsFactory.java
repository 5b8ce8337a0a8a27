package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.service.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, contextProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
