// Stand-in for com.appboy.AppboyFirebaseMessagingService (Appboy SDK, not served): the member the project
// calls. A message counts as Braze's when its data carries the Braze marker key "_ab".
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        return data != null && "true".equals(data.get("_ab"));
    }
}
