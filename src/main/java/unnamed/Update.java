/*
 * Carries the result of an update check: whether an update exists, plus the message, action and
 * button text to show. equals, hashCode and toString are all built from these four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable update notice. The message, action and buttonText are passed to the Intrinsics.checkParameterIsNotNull checks in
 * the constructor.
 */
public final class Update {
    private final boolean hasUpdate;
    private final String message;
    private final String action;
    private final String buttonText;

    public final boolean getHasUpdate() {
        return this.hasUpdate;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    /**
     * hasUpdate is a primitive and needs no check, so even an instance with hasUpdate false must
     * be given all three strings.
     */
    public Update(boolean hasUpdate, String message, String action, String buttonText) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(buttonText, "buttonText");
        this.hasUpdate = hasUpdate;
        this.message = message;
        this.action = action;
        this.buttonText = buttonText;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Update) {
                Update update = (Update)object;
                // The comparison stops with false at the first field that differs. The strings are
                // compared with Intrinsics.areEqual, which also treats two nulls as equal.
                if (this.hasUpdate != update.hasUpdate || !Intrinsics.areEqual(this.message, update.message) || !Intrinsics.areEqual(this.action, update.action) || !Intrinsics.areEqual(this.buttonText, update.buttonText)) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 31-based chain as the other value classes, with true counting as 1. With
        // hasUpdate true and three empty strings, the steps give 31, 961 and 29791, and adding 0
        // leaves 29791.
        int hasUpdateHash = this.hasUpdate ? 1 : 0;
        int hasUpdateResult = hasUpdateHash * 31;
        String message = this.message;
        int buttonTextHash = 0;
        int messageSum = hasUpdateResult + (message != null ? message.hashCode() : 0);
        String action = this.action;
        int messageResult = messageSum * 31;
        int actionSum = messageResult + (action != null ? action.hashCode() : 0);
        String buttonText = this.buttonText;
        int actionResult = actionSum * 31;
        if (buttonText != null) {
            buttonTextHash = buttonText.hashCode();
        }
        return actionResult + buttonTextHash;
    }

    public String toString() {
        return "Update(hasUpdate=" + this.hasUpdate + ", message=" + this.message + ", action=" + this.action + ", buttonText=" + this.buttonText + ")";
    }

}
