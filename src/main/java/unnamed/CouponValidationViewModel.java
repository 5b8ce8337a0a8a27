/*
 * Checks a coupon code through the coupon service and publishes the outcome as a loading, success
 * or error state on a LiveData that the UI observes. validateCoupon emits loading at once and
 * cancels any pending check. It then runs the service call on the IO scheduler and delivers the
 * result on the main thread. onCleared disposes the last subscription.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CouponValidationViewModel extends ViewModel {
    /**
     * Holds only the latest check, so a newer call or onCleared can cancel it.
     */
    private Disposable subscription;
    private final CouponService couponsInteractor;
    private final androidx.lifecycle.MediatorLiveData<Resource<Boolean>> validationData;
    public CouponValidationViewModel(CouponService couponsInteractor) {
        Intrinsics.checkParameterIsNotNull(couponsInteractor, "couponsInteractor");
        this.couponsInteractor = couponsInteractor;
        this.validationData = new androidx.lifecycle.MediatorLiveData<>();
    }

    public final LiveData<Resource<Boolean>> getValidation() {
        return this.validationData;
    }

    public final void validateCoupon(String couponCode) {
        Intrinsics.checkParameterIsNotNull(couponCode, "couponCode");
        this.validationData.setValue(Resource.Companion.loading());
        // Disposing the pending check keeps a slow earlier response from overwriting the result
        // for this code.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.subscription = this.couponsInteractor.validateCoupon(couponCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer statusCode) {
                // Only status 200 counts as valid; e.g. 404, or a null status, publishes error.
                if (statusCode != null && statusCode.intValue() == 200) {
                    validationData.setValue(Resource.Companion.success$default(Resource.Companion, null, 1, null));
                    return;
                }
                validationData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable err) {
                // A failed call also ends in error instead of leaving the loading state in place.
                validationData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                err.printStackTrace();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
