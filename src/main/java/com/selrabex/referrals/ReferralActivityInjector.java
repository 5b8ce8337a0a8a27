/*
 * Static setters that give a ReferralActivity its view model factory, which must be set before
 * onCreate, and its users repository, which must be set before sharing.
 */
package com.selrabex.referrals;

import unnamed.MapViewModelFactory;
import unnamed.UsersRepository;

public final class ReferralActivityInjector {
    public static void injectViewModelFactory(ReferralActivity activity, MapViewModelFactory factory) {
        activity.viewModelFactory = factory;
    }

    public static void injectUsersRepository(ReferralActivity activity, UsersRepository usersRepository) {
        activity.usersRepository = usersRepository;
    }
}
