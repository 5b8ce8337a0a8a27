package unnamed;

/**
 * Declares two operations taking a Runnable and one boolean query; no behaviour is defined here.
 */
public abstract class TaskExecutor {

	public abstract void executeOnDiskIO(Runnable runnable);

	public abstract void postToMainThread(Runnable runnable);

	public abstract boolean isMainThread();
}
