// Stand-in for com.zopim.android.sdk.widget.ChatWidgetService (Zopim chat SDK, not served): the member the
// project calls. This stand-in shows no floating widget, so disable only records the wish.
package com.zopim.android.sdk.widget;

public class ChatWidgetService {
    private static volatile boolean disabled;

    public static void disable() {
        disabled = true;
    }

    public static boolean isDisabled() {
        return disabled;
    }
}
