package unnamed;

public final class PinValidator {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final PinValidator instance = new PinValidator();

    private PinValidator() {
    }

    public final boolean isValidPin(String pin) {
        dcc.b(pin, "pin");
        return true;
    }
}
