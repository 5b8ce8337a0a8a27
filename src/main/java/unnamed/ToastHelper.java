/*
 * Single shared helper that shows a long toast, from a string resource id, in the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    private ToastHelper() {
    }

    public final void showToast(Context context, int messageId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }
}
