/*
 * A Dagger factory for CouponService. Each get call asks the repository provider again and wraps
 * the result in a new service, returned as a plain Object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponServiceFactory implements Factory {
  private final Provider<CouponsRepository> repositoryProvider;

  @Override
  public Object get() {
    return newCouponService();
  }

  public CouponServiceFactory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public CouponService newCouponService() {
    // This typed builder is what get delegates to, so the two always produce the same kind of
    // service.
    return new CouponService(repositoryProvider.get());
  }

  public static CouponServiceFactory create(Provider<CouponsRepository> repositoryProvider) {
    return new CouponServiceFactory(repositoryProvider);
  }
}
