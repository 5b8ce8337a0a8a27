/*
 * Dagger factory producing the coupon-list view model, with a fresh request to the service
 * provider on every create call.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CouponsListViewModelFactory implements Factory {
    private final Provider<CouponService> interactorProvider;
    public CouponsListViewModelFactory(Provider<CouponService> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public CouponsListViewModel create() {
        return new CouponsListViewModel(this.interactorProvider.get());
    }

    public static CouponsListViewModelFactory create(Provider<CouponService> interactorProvider) {
        return new CouponsListViewModelFactory(interactorProvider);
    }

    /**
     * Dagger's Provider entry point delegates to create, so both paths build the view model the
     * same way.
     */
    @Override
    public Object get() {
        return create();
    }
}
