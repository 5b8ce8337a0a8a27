package unnamed;

import com.selrabex.pay.p2p.NoAccountFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for NoAccountFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under NoAccountFragment.class.
 */
public interface NoAccountFragmentSubcomponent {
    interface Injector extends AndroidInjector<NoAccountFragment> {
        interface Factory extends AndroidInjector.Factory<NoAccountFragment> {
        }
    }
}
