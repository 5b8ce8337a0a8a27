package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/** Stand-in for dagger.android.support.AndroidSupportInjection under the name FragmentInjector (inject). */
public final class FragmentInjector {

    private FragmentInjector() {
    }

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
