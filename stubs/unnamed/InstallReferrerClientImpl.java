package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Stand-in for the install-referrer library's package-private InstallReferrerClientImpl, which unnamed's copy of
 * InstallReferrerClient builds: hands each call on to the library's own client
 * (com.android.installreferrer.api.InstallReferrerClient).
 */
final class InstallReferrerClientImpl extends InstallReferrerClient {

    private final com.android.installreferrer.api.InstallReferrerClient client;

    InstallReferrerClientImpl(Context context) {
        this.client = com.android.installreferrer.api.InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public InstallReferrer getInstallReferrer() throws RemoteException {
        ReferrerDetails details = client.getInstallReferrer();
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        return new InstallReferrer(bundle);
    }

    @Override
    public void startConnection(InstallReferrerStateListener installReferrerStateListener) {
        client.startConnection(installReferrerStateListener);
    }
}
