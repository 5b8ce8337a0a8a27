package unnamed;

// Domain Wrapper Service
public final class SubscriptionService2 {
    
    private final SubscriptionService subscriptionRepository;
    
    public SubscriptionService2(SubscriptionService subscriptionRepository) {
        super();
        this.subscriptionRepository = subscriptionRepository;
    }
    
    public final ApiCall<Subscription> getSubscription() {
        return subscriptionRepository.fetchSubscription();
    }
    
    /**
     * Delegates to fetchSubscriptionPlans, and the result is still a single Subscription call.
     */
    public final ApiCall<Subscription> getActiveSubscription() {
        return subscriptionRepository.fetchSubscriptionPlans();
    }
    
    /**
     * userId is passed through unchecked.
     */
    public final ApiCall<Subscription> getSubscriptionForUser(String userId) {
        return subscriptionRepository.fetchSubscriptionByUser(userId);
    }
    
    /**
     * Delegates to fetchSubscriptionStatus and has the same Subscription type as the other
     * getters.
     */
    public final ApiCall<Subscription> getSubscriptionHistory() {
        return subscriptionRepository.fetchSubscriptionStatus();
    }
}
