package unnamed;

import com.selrabex.home.profile.ProfileOptionsFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for ProfileOptionsFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under ProfileOptionsFragment.class.
 */
public interface ProfileOptionsFragmentSubcomponent {
    interface Injector extends AndroidInjector<ProfileOptionsFragment> {
        interface Factory extends AndroidInjector.Factory<ProfileOptionsFragment> {
        }
    }
}
