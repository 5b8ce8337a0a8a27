package unnamed;

/**
 * Supplies AuthHeaderInterceptor from NetworkModule.createHttpHeadersInterceptor. It needs no
 * other dependencies.
 */
public final class AuthHeaderInterceptorFactory implements cav {
  private final NetworkModule module;

  public AuthHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AuthHeaderInterceptor provide() {
    return provideAuthHeaderInterceptor(module);
  }

  public static AuthHeaderInterceptorFactory create(NetworkModule module) {
    return new AuthHeaderInterceptorFactory(module);
  }

  /**
   * The attached message states that this result must never be null.
   */
  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(NetworkModule instance) {
    return cba.a(instance.createHttpHeadersInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The form DaggerGrowAppComponent calls: GrowNetworkModule.createGrowHttpHeadersInterceptor, read at each get().
   */
  public static cav<AuthHeaderInterceptor> create(GrowNetworkModule module) {
    return () -> cba.a(module.createGrowHttpHeadersInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
