package unnamed;

/**
 * Each get builds a new CouponsListViewModel, asking the provider for the service every time.
 */
public final class CouponsListViewModelFactory implements cav {
    private final cyg<CouponService> interactorProvider;
    public CouponsListViewModelFactory(cyg<CouponService> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public CouponsListViewModel create() {
        return new CouponsListViewModel(this.interactorProvider.get());
    }

    public static CouponsListViewModelFactory create(cyg<CouponService> interactorProvider) {
        return new CouponsListViewModelFactory(interactorProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
