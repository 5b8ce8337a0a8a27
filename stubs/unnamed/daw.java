package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under its shrunk name daw: the same interface (invoke(p1)). */
public interface daw<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
