/*
 * Sets the session service on the wall activity's public field, which that activity's onCreate
 * requires to be filled.
 */
package com.selrabex.brandmigration;

import br.com.caldador.service.UserSession;

public final class UsersServiceInjector {
   public static void setUsersService(BrandMigrationWallActivity activity, UserSession usersService) {
      activity.usersService = usersService;
   }
}
