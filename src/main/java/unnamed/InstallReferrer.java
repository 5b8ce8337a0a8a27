/*
 * Wraps a Bundle and reads the install referrer string from it, or null if the key is absent.
 */
package unnamed;

import android.os.Bundle;

public class InstallReferrer {
    private final Bundle bundle;

    public InstallReferrer(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrerValue() {
        return bundle.getString("install_referrer");
    }

}
