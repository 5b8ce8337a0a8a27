/*
 * Dagger factory that builds a coupon-validation view model, asking the provider for a coupon
 * service each time one is created.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CouponValidationViewModelFactory implements Factory {
    private final Provider<CouponService> interactorProvider;
    public CouponValidationViewModelFactory(Provider<CouponService> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public CouponValidationViewModel create() {
        return new CouponValidationViewModel(this.interactorProvider.get());
    }

    /**
     * Static form of the constructor, wrapping the given provider in a new factory.
     */
    public static CouponValidationViewModelFactory create(Provider<CouponService> interactorProvider) {
        return new CouponValidationViewModelFactory(interactorProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
