package unnamed;

public final class CouponServiceFactory implements Factory {
  private final Lazy<CouponsRepository> repositoryProvider;

  /**
   * Every get() builds a new CouponService, taking the repository from the Lazy at call time.
   */
  @Override
  public Object get() {
    return newCouponService();
  }

  public CouponServiceFactory(Lazy<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public CouponService newCouponService() {
    return new CouponService(repositoryProvider.get());
  }

  public static CouponServiceFactory create(Lazy<CouponsRepository> repositoryProvider) {
    return new CouponServiceFactory(repositoryProvider);
  }
}
