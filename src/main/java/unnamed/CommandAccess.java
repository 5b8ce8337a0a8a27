/*
 * Declares the READ and WRITE access modes as a nested enum.
 */
package unnamed;

public interface CommandAccess<Response> {
    public static enum AccessMode {
        READ,
        WRITE;

        private AccessMode() {
        }
    }
}
