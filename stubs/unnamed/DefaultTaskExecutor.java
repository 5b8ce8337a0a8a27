package unnamed;

/**
 * Stand-in for androidx.arch.core.executor.DefaultTaskExecutor on the base that unnamed's copy of ArchTaskExecutor
 * declares (unnamed.TaskExecutor): each member hands on to the library's own.
 */
public class DefaultTaskExecutor extends TaskExecutor {

    private final androidx.arch.core.executor.DefaultTaskExecutor executor = new androidx.arch.core.executor.DefaultTaskExecutor();

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        executor.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return executor.isMainThread();
    }
}
