package unnamed;

/**
 * Told when the wallet shortcut card (WalletShortcutFragment) is tapped.
 */
public interface ShortcutClickListener {
    void onClick();
}
