// Part of the Zendesk Support SDK stand-in (not served): the SDK's screens show the account's Help Center;
// without the SDK's activities they open in the browser. Not an SDK class.
package zendesk.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import zendesk.core.Zendesk;

public final class ZendeskWeb {
    private ZendeskWeb() {
    }

    /** An ACTION_VIEW intent for a Help Center page, or null before Zendesk.init. */
    public static Intent intentFor(Context context, String path) {
        String base = Zendesk.INSTANCE.getZendeskUrl();
        if (base == null) {
            return null;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(base + path));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void open(Context context, String path) {
        Intent intent = intentFor(context, path);
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }
}
