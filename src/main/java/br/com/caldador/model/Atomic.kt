package br.com.caldador.model

class Atomic<T>(private var _value: T) {
    private val lock = Any()
    private var onValueChanged: (T) -> Unit = {}

    fun get(): T = synchronized(lock) { _value }

    fun set(newValue: T) = synchronized(lock) {
        _value = newValue
        onValueChanged(newValue)
    }

    fun getAndSet(newValue: T): T = synchronized(lock) {
        val oldValue = _value
        _value = newValue
        onValueChanged(newValue)
        oldValue
    }

    fun update(updateFunction: (T) -> T) = synchronized(lock) {
        _value = updateFunction(_value)
        onValueChanged(_value)
    }

    fun setOnValueChanged(onValueChanged: (T) -> Unit) {
        this.onValueChanged = onValueChanged
    }
}
