/*
 * Supplies an AuthHeaderInterceptor for injection by delegating to the module's
 * createGrowHttpHeadersInterceptor. Nothing is cached, so each get call asks the module again.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthHeaderInterceptorFactory implements Factory {
  private final GrowNetworkModule module;

  public AuthHeaderInterceptorFactory(GrowNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AuthHeaderInterceptor provide() {
    return provideAuthHeaderInterceptor(module);
  }

  public static AuthHeaderInterceptorFactory create(GrowNetworkModule module) {
    return new AuthHeaderInterceptorFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException with the message shown.
   */
  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(GrowNetworkModule instance) {
    return Preconditions.checkNotNull(instance.createGrowHttpHeadersInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
