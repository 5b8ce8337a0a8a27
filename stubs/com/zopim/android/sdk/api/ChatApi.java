// Stand-in for com.zopim.android.sdk.api.ChatApi (Zopim chat SDK, not served): the member the project calls.
package com.zopim.android.sdk.api;

public interface ChatApi {
    void send(String message);
}
