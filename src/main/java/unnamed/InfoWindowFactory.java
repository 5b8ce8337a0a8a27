package unnamed;

import android.content.Context;

import br.com.caldador.ui.ReceiptRowView;

public class InfoWindowFactory {
	/**
	 * The default window is an empty row view; subclasses may return null instead.
	 */
	public ReceiptRowView createInfoWindow(Context context) {
		dcc.b(context, "context");
		return new ReceiptRowView(context);
	}

    public void onInfoWindowOpened(Context context, MapContext mapContext, AnalyticsTracker analytics) {
        dcc.b(context, "context");
        dcc.b(mapContext, "mapContext");
        dcc.b(analytics, "analytics");
    }
}
