/*
 * Wraps SubscriptionService and returns each of its Single<Subscription> calls unchanged. Three
 * getters take no argument and one forwards a user id without checking it.
 */
package unnamed;

import io.reactivex.Single;

// Domain Wrapper Service
public final class SubscriptionService2 {
    
    private final SubscriptionService subscriptionRepository;
    
    public SubscriptionService2(SubscriptionService subscriptionRepository) {
        super();
        this.subscriptionRepository = subscriptionRepository;
    }
    
    public final Single<Subscription> getSubscription() {
        return subscriptionRepository.fetchSubscription();
    }
    
    public final Single<Subscription> getActiveSubscription() {
        // Delegates to fetchSubscriptionPlans, not fetchSubscription, so each no-argument getter
        // here reaches a different repository method.
        return subscriptionRepository.fetchSubscriptionPlans();
    }
    
    public final Single<Subscription> getSubscriptionForUser(String userId) {
        return subscriptionRepository.fetchSubscriptionByUser(userId);
    }
    
    public final Single<Subscription> getSubscriptionHistory() {
        return subscriptionRepository.fetchSubscriptionStatus();
    }
}
