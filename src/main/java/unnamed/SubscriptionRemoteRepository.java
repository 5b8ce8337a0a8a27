package unnamed;

/**
 * All four calls answer with a Subscription; only getSubscriptionByPlan takes an argument.
 */
public interface SubscriptionRemoteRepository {
    cpz<Subscription> getSubscription();

    cpz<Subscription> restoreSubscription();

    cpz<Subscription> getSubscriptionByPlan(String planId);

    cpz<Subscription> cancelSubscription();
}
