package unnamed;

// Maps dialog button modes to switch case indices.
public final class DialogActionSwitchMap {
    /**
     * Sized from values(), so new constants still fit. Constants other than OK and OK_CANCEL stay
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$MessageDialog$Buttons = new int[MessageDialog.Buttons.values().length];

    static {
        $SwitchMap$unnamed$MessageDialog$Buttons[MessageDialog.Buttons.OK.ordinal()] = 1;
        $SwitchMap$unnamed$MessageDialog$Buttons[MessageDialog.Buttons.OK_CANCEL.ordinal()] = 2;
    }
}
