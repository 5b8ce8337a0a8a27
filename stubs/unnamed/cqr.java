package unnamed;

/** Stand-in for io.reactivex.functions.Consumer under its shrunk name cqr: the same interface (accept()). */
public interface cqr<T> extends io.reactivex.functions.Consumer<T> {
}
