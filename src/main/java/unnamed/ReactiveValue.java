/*
 * Immutable wrapper around a single value, possibly null, with value-based equality: two wrappers
 * are equal when their values are equal, two nulls included, and hashCode agrees by using the
 * value's hash, or 0 for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReactiveValue<T> {
    private final T value;

    public ReactiveValue(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReactiveValue) {
                ReactiveValue reactiveValue = (ReactiveValue) obj;
                return Intrinsics.areEqual(this.value, reactiveValue.value);
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }

    public String toString() {
        return "Reactive(value=" + this.value + ")";
    }
}
