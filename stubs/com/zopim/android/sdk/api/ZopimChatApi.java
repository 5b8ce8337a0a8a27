// Stand-in for com.zopim.android.sdk.api.ZopimChatApi (Zopim chat SDK, not served): the member the project
// calls. Messages sent before an agent connects are kept for the chat window.
package com.zopim.android.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ZopimChatApi implements ChatApi {
    private static ZopimChatApi current;

    private final List<String> pendingMessages = new ArrayList<>();

    public static synchronized ChatApi start(Context context) {
        if (current == null) {
            current = new ZopimChatApi();
        }
        return current;
    }

    @Override
    public synchronized void send(String message) {
        if (message != null && !message.isEmpty()) {
            pendingMessages.add(message);
        }
    }
}
