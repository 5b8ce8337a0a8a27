package unnamed;

import com.selrabex.register.MessageSentValidationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for MessageSentValidationFragment. DaggerGrowAppComponent implements Injector per injection and registers
 * a Factory under MessageSentValidationFragment.class.
 */
public interface MessageSentValidationFragmentSubcomponent {
    interface Injector extends AndroidInjector<MessageSentValidationFragment> {
        interface Factory extends AndroidInjector.Factory<MessageSentValidationFragment> {
        }
    }
}
