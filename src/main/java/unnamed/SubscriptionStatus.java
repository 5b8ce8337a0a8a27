/*
 * Lifecycle states that Subscription holds as its status.
 */
package unnamed;

public enum SubscriptionStatus {
    ACTIVE,
    PENDING_CHARGE,
    OVERDUE,
    PENDING_CANCELLATION,
    CANCELLED,
    NON_EXISTING;
}
