/*
 * Builds location-related objects from a Context and a UsersRepository, after checking both are
 * non-null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule2 {

    public final LocationServiceTask provideLocationTask(Context context, UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        return new LocationServiceTask(context, usersRepository);
    }

    /**
     * Builds a LocationMockDetector; SyncTaskFactory calls this method.
     */
    public final LocationMockDetector provideSyncTask(Context context, UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        return new LocationMockDetector(context, usersRepository);
    }
}
