package unnamed;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Grants location only to the origin of the page that the screen opened (same scheme, host and
 * port); a page of any other origin is refused.
 */
public final class GeolocationChromeClient extends WebChromeClient {
    private final Uri trustedPage;

    public GeolocationChromeClient(String trustedPageUrl) {
        this.trustedPage = Uri.parse(trustedPageUrl);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Uri asked = Uri.parse(origin);
        boolean trusted = Intrinsics.areEqual(asked.getScheme(), trustedPage.getScheme())
                && Intrinsics.areEqual(asked.getHost(), trustedPage.getHost()) && asked.getPort() == trustedPage.getPort();
        callback.invoke(origin, trusted, false);
    }
}
