// Bridge for dagger.android.support.AndroidSupportInjection under its shrunk name caq: inject as a(Fragment).
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class caq {
    private caq() {
    }

    public static void a(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
