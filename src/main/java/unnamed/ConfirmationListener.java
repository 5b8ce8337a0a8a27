/*
 * Callback for a confirmation with two flags, or for dismissal.
 */
package unnamed;

public interface ConfirmationListener {
    void onConfirm(boolean isSearchContactMode, boolean isJustClosing);
    void onDismiss();
}
