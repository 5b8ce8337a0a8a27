package com.selrabex.android.data.di;

import android.content.Context;

import com.selrabex.data.security.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidDataModule_ProvidesSecurityRepositoryFactory implements Factory<SecurityRepository> {
  private final AndroidDataModule module;

  private final Provider<Context> contextProvider;

  public AndroidDataModule_ProvidesSecurityRepositoryFactory(AndroidDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityRepository get() {
    return providesSecurityRepository(module, contextProvider.get());
  }

  public static AndroidDataModule_ProvidesSecurityRepositoryFactory create(
      AndroidDataModule module, Provider<Context> contextProvider) {
    return new AndroidDataModule_ProvidesSecurityRepositoryFactory(module, contextProvider);
  }

  public static SecurityRepository providesSecurityRepository(AndroidDataModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesSecurityRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
