package unnamed;

import com.selrabex.subscription.SubscriptionActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SubscriptionActivity. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under SubscriptionActivity.class.
 */
public interface SubscriptionActivitySubcomponent {
    interface Injector extends AndroidInjector<SubscriptionActivity> {
        interface Factory extends AndroidInjector.Factory<SubscriptionActivity> {
        }
    }
}
