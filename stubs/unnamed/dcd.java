package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Lambda under its shrunk name dcd: the base of the code's function objects,
 * made with their arity.
 */
public abstract class dcd<R> extends kotlin.jvm.internal.Lambda<R> {

    protected dcd(int arity) {
        super(arity);
    }
}
