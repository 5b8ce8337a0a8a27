/*
 * Supplies an HttpLoggingInterceptor for injection by delegating to the module's
 * createHttpLoggingInterceptor. Nothing is cached, so each get asks the module again.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LoggingInterceptorFactory implements Factory {
  private final GrowNetworkModule module;

  public LoggingInterceptorFactory(GrowNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public HttpLoggingInterceptor provide() {
    return provideLoggingInterceptor(module);
  }

  public static LoggingInterceptorFactory create(GrowNetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  /**
   * A null result from the module throws NullPointerException instead of being handed on.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(GrowNetworkModule instance) {
    return Preconditions.checkNotNull(instance.createHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
