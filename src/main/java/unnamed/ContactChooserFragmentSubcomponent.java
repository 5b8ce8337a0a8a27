package unnamed;

import com.selrabex.pay.p2p.ContactChooserFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for ContactChooserFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under ContactChooserFragment.class.
 */
public interface ContactChooserFragmentSubcomponent {
    interface Injector extends AndroidInjector<ContactChooserFragment> {
        interface Factory extends AndroidInjector.Factory<ContactChooserFragment> {
        }
    }
}
