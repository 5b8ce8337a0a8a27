package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 under its shrunk name dav: the same interface (invoke()). */
public interface dav<R> extends kotlin.jvm.functions.Function0<R> {
}
