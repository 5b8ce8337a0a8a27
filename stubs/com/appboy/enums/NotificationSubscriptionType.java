// Stand-in for com.appboy.enums.NotificationSubscriptionType (Appboy SDK, not served).
package com.appboy.enums;

public enum NotificationSubscriptionType {
    OPTED_IN,
    SUBSCRIBED,
    UNSUBSCRIBED
}
