package unnamed;

import android.content.Context;

/**
 * Both providers build a new object per call from the same context and repository.
 */
public final class RepositoryModule2 {

    public final LocationServiceTask provideLocationTask(Context context, UsersRepository usersRepository) {
        Intrinsics.b(context, "context");
        Intrinsics.b(usersRepository, "usersRepository");
        return new LocationServiceTask(context, usersRepository);
    }

    public final LocationMockDetector provideSyncTask(Context context, UsersRepository usersRepository) {
        Intrinsics.b(context, "context");
        Intrinsics.b(usersRepository, "usersRepository");
        return new LocationMockDetector(context, usersRepository);
    }
}
