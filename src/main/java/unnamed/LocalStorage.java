/*
 * Typed read, write and clear operations, keyed either by class or by string key.
 */
package unnamed;

public interface LocalStorage {

    <T> T read(Class<T> type);

    <T> T readByKey(String key, Class<T> type);

    void clear();

    <T> void write(T value, Class<T> type);

    <T> void writeByKey(T value, String key);
}
