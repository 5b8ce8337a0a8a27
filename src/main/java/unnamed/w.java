package unnamed;

/**
 * Declares two operations taking a Runnable and one boolean query; no behaviour is defined here.
 */
public abstract class w {

	public abstract void a(Runnable runnable);

	public abstract void b(Runnable runnable);

	public abstract boolean c();
}
