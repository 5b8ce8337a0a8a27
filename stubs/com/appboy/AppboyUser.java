// Stand-in for com.appboy.AppboyUser (Appboy SDK, not served): the members the project calls. Attributes
// are kept in memory.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> customAttributes = new HashMap<>();
    private NotificationSubscriptionType emailSubscription;

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setCustomUserAttribute(String key, String value) {
        customAttributes.put(key, value);
        return true;
    }

    public synchronized boolean setLocationCustomAttribute(String key, double latitude, double longitude) {
        customAttributes.put(key, new double[] {latitude, longitude});
        return true;
    }

    public synchronized boolean setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        this.emailSubscription = type;
        return true;
    }
}
