/*
 * Remote subscription calls: fetch, restore, fetch by plan ID, and cancel, each yielding a
 * Subscription Single.
 */
package unnamed;

import io.reactivex.Single;

public interface SubscriptionRemoteRepository {
    Single<Subscription> getSubscription();

    Single<Subscription> restoreSubscription();

    Single<Subscription> getSubscriptionByPlan(String planId);

    Single<Subscription> cancelSubscription();
}
