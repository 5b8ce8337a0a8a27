/*
 * Lists the reasons a lock can fail, with NONE meaning no failure.
 */
package unnamed;

public enum LockFailureReason {
   BLUETOOTH,
   NONE;
}
