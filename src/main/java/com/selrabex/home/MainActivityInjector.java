/*
 * Sets the users repository and view model factory on MainActivity's public fields; both must be
 * set before onCreate runs, since it and setupProfileTitle throw on a null value.
 */
package com.selrabex.home;

import unnamed.MapViewModelFactory;
import unnamed.UsersRepository;

public final class MainActivityInjector {
   public static void setUsersRepository(MainActivity activity, UsersRepository usersRepository) {
      activity.usersRepository = usersRepository;
   }

   public static void setViewModelFactory(MainActivity activity, MapViewModelFactory viewModelFactory) {
      activity.viewModelFactory = viewModelFactory;
   }
}
