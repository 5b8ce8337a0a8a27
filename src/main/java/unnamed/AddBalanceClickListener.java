package unnamed;

/**
 * Told about the taps on the add-balance shortcut (AddBalanceShortcutFragment): the top area
 * dismisses it, the bottom area confirms with whether the user has balance and whether Google Pay
 * is ready.
 */
public interface AddBalanceClickListener {
    void onDismiss();

    void onConfirm(boolean hasBalance, boolean isPaymentReady);
}
