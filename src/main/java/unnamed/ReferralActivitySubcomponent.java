package unnamed;

import com.selrabex.referrals.ReferralActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for ReferralActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under ReferralActivity.class.
 */
public interface ReferralActivitySubcomponent {
    interface Injector extends AndroidInjector<ReferralActivity> {
        interface Factory extends AndroidInjector.Factory<ReferralActivity> {
        }
    }
}
