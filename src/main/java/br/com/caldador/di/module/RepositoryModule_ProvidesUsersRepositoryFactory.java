package br.com.caldador.di.module;

import android.content.Context;

import br.com.caldador.repository.UsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUsersRepositoryFactory
    implements Factory<UsersRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesUsersRepositoryFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersRepository get() {
    return providesUsersRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidesUsersRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesUsersRepositoryFactory(module, contextProvider);
  }

  public static UsersRepository providesUsersRepository(
      RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesUsersRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
