/*
 * Holds a value behind a lock; the setter stores the value and fires the change callback while
 * still holding the lock, so listeners see updates in order.
 */
package yellow.libraries.bluetooth.models

class Atomic<T>(private var _value: T) {
    private val lock: Any = Any()
    private var onValueChanged: (T) -> Unit = {}

    var value: T
        get() = synchronized(lock) { _value }
        set(value) = synchronized(lock) {
            _value = value
            onValueChanged(value)
        }

    fun setOnValueChanged(onValueChanged: (T) -> Unit) {
        this.onValueChanged = onValueChanged
    }
}
