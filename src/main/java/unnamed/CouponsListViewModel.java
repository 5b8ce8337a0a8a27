/*
 * Loads the coupon list from the coupon service and exposes it as a LiveData of loading, success
 * or error states. Each loadCoupons call cancels the previous request, emits loading, fetches on
 * the IO scheduler and publishes on the main thread. onCleared disposes whatever request is still
 * pending.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class CouponsListViewModel extends ViewModel {
    private Disposable subscription;
    private final CouponService couponsInteractor;
    private final androidx.lifecycle.MediatorLiveData<Resource<List<Coupon>>> couponsData;
    public CouponsListViewModel(CouponService couponsInteractor) {
        Intrinsics.checkParameterIsNotNull(couponsInteractor, "couponsInteractor");
        this.couponsInteractor = couponsInteractor;
        this.couponsData = new androidx.lifecycle.MediatorLiveData<>();
    }

    public final LiveData<Resource<List<Coupon>>> getCoupons() {
        return this.couponsData;
    }

    public final void loadCoupons() {
        // Disposing before emitting loading means a late reply from an earlier load cannot replace
        // the newer state.
        Disposable previous = this.subscription;
        if (previous != null) {
            previous.dispose();
        }
        this.couponsData.setValue(Resource.Companion.loading());
        this.subscription = this.couponsInteractor.fetchCoupons().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Coupon>>() {
            @Override
            public final void accept(List<Coupon> coupons) {
                // The list from the service is published as it is, so an empty list is a success
                // with no coupons.
                couponsData.setValue(Resource.Companion.success(coupons));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable err) {
                // On failure no list is kept, and observers get an error built with its default
                // argument.
                couponsData.setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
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
