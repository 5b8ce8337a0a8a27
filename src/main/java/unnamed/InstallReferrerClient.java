/*
 * Abstract install-referrer client. Callers start a connection with a state listener, then read
 * the referrer, which may throw RemoteException. Instances come only from the builder.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerStateListener;

public abstract class InstallReferrerClient {
    public abstract InstallReferrer getInstallReferrer() throws RemoteException;

    public abstract void startConnection(InstallReferrerStateListener installReferrerStateListener);

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private Builder(Context context) {
            this.context = context;
        }
        public InstallReferrerClient build() {
            // A null context is rejected here, at build time, rather than later inside the
            // implementation.
            if (this.context != null) {
                return new InstallReferrerClientImpl(this.context);
            }
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }
}
