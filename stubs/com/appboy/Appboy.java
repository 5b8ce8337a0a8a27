// Stand-in for the Appboy (Braze) SDK entry point (com.appboy:android-sdk-base, not served): the members
// the project calls. The Braze service is a host; users, attributes and events are kept in memory and logged.
package com.appboy;

import android.content.Context;
import android.util.Log;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static final String TAG = "Appboy";
    private static Appboy instance;

    private final Context context;
    private AppboyUser currentUser;
    private String pushToken;
    private final List<String> loggedEvents = new ArrayList<>();

    private Appboy(Context context) {
        this.context = context;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void changeUser(String userId) {
        if (userId == null || userId.isEmpty()) {
            Log.w(TAG, "changeUser called with an empty user id");
            return;
        }
        if (currentUser == null || !userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    /** The user set by changeUser, or an anonymous user before that. */
    public synchronized AppboyUser getCurrentUser() {
        if (currentUser == null) {
            currentUser = new AppboyUser(null);
        }
        return currentUser;
    }

    public synchronized void logCustomEvent(String eventName, AppboyProperties properties) {
        loggedEvents.add(eventName);
        Log.i(TAG, "event " + eventName + (properties == null ? "" : " " + properties.forJsonPut()));
    }

    public synchronized void registerAppboyPushMessages(String registrationId) {
        this.pushToken = registrationId;
    }
}
