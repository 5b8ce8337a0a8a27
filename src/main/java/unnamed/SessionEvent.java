/*
 * Two session events: logging out and updating the wall.
 */
package unnamed;

public enum SessionEvent {
    LOG_OUT,
    UPDATE_WALL
}
