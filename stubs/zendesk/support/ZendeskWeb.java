// Part of the Zendesk Support SDK stand-in (not served): the SDK's screens show the account's Help Center;
// without the SDK's activities they open in the browser. Not an SDK class.
// Its DeepLinkReceiver stands in for the SDK's deep-link receiver.
package zendesk.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Stands in for the SDK's deep-link receiver (registered by the SDK's manifest; this build's manifest
     * names it): starts the back stack it is given and the Help Center page on top, in a new task.
     */
    public static final class DeepLinkReceiver extends BroadcastReceiver {
        static final String EXTRA_PATH = "zendesk.path";
        static final String EXTRA_BACK_STACK = "zendesk.backStack";

        public static Intent broadcastFor(Context context, String path, Intent... backStackItems) {
            return new Intent(context, DeepLinkReceiver.class).putExtra(EXTRA_PATH, path)
                    .putExtra(EXTRA_BACK_STACK, backStackItems == null ? new Intent[0] : backStackItems);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent page = ZendeskWeb.intentFor(context, intent.getStringExtra(EXTRA_PATH));
            if (page == null) {
                return;
            }
            List<Intent> stack = new ArrayList<>();
            Parcelable[] backStack = intent.getParcelableArrayExtra(EXTRA_BACK_STACK);
            for (Parcelable item : backStack == null ? new Parcelable[0] : backStack) {
                stack.add((Intent) item);
            }
            stack.add(page);
            stack.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(stack.toArray(new Intent[0]));
        }
    }

    public static void open(Context context, String path) {
        Intent intent = intentFor(context, path);
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }
}
