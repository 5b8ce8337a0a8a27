package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    private ToastHelper() {
    }

    public final void showToast(Context context, int messageId) {
        dcc.b(context, "context");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, messageId, 1).show();
    }
}
