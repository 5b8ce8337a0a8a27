package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;

/**
 * Stand-in for androidx.arch.core.executor.DefaultTaskExecutor under its shrunk name v, on the shrunk base w:
 * a = executeOnDiskIO, b = postToMainThread, c = isMainThread, each handed on to the library's own.
 */
public class v extends w {

    private final DefaultTaskExecutor executor = new DefaultTaskExecutor();

    @Override
    public void a(Runnable runnable) {
        executor.executeOnDiskIO(runnable);
    }

    @Override
    public void b(Runnable runnable) {
        executor.postToMainThread(runnable);
    }

    @Override
    public boolean c() {
        return executor.isMainThread();
    }
}
