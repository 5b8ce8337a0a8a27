/*
 * Callback that receives each new state of a generic type.
 */
package unnamed;

public interface StateConsumer<State> {
    void onStateChanged(State state);
}
