// Stand-in for com.zopim.android.sdk.prechat.ZopimChatActivity (Zopim chat SDK, not served): the member the
// project calls. Without the SDK's chat screen, the account's web chat opens in the browser.
package com.zopim.android.sdk.prechat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimChatActivity {

    public static void startActivity(Context context, ZopimChat.SessionConfig config) {
        String accountKey = ZopimChat.getAccountKey();
        if (context == null || accountKey == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://v2.zopim.com/widget/livechat.html?key=" + Uri.encode(accountKey)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
