/*
 * Session states that StartSessionResponse exposes through its getStatus method.
 */
package unnamed;

public enum SessionStatus {
    READY,
    IN_TRIP,
    PENDING_REGISTRATION
}
