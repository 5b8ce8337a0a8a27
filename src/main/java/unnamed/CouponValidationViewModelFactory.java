package unnamed;

/**
 * Each get builds a new CouponValidationViewModel, asking the provider for the service every time.
 */
public final class CouponValidationViewModelFactory implements cav {
    private final cyg<CouponService> interactorProvider;
    public CouponValidationViewModelFactory(cyg<CouponService> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public CouponValidationViewModel create() {
        return new CouponValidationViewModel(this.interactorProvider.get());
    }

    public static CouponValidationViewModelFactory create(cyg<CouponService> interactorProvider) {
        return new CouponValidationViewModelFactory(interactorProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
