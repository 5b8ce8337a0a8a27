package unnamed;

import com.selrabex.pay.p2p.ReadContactsPermissionFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for ReadContactsPermissionFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under ReadContactsPermissionFragment.class.
 */
public interface ReadContactsPermissionFragmentSubcomponent {
    interface Injector extends AndroidInjector<ReadContactsPermissionFragment> {
        interface Factory extends AndroidInjector.Factory<ReadContactsPermissionFragment> {
        }
    }
}
