/*
 * Gson-mapped error payload with a title, description, code, NotificationType asset, ErrorAction
 * and close-button flag, each under the JSON key of the same name. equals, hashCode and toString
 * all read through the getters. The flag is a boxed Boolean with no initializer, so it stays null
 * rather than false when the JSON omits it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NetworkResponseError {
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "asset")
    private NotificationType asset;
    @SerializedName(value = "action")
    private ErrorAction action;
    @SerializedName(value = "displayCloseButton")
    private Boolean displayCloseButton;

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCode() {
        return code;
    }

    public final NotificationType getAsset() {
        return asset;
    }

    public final ErrorAction getAction() {
        return action;
    }

    public final Boolean getDisplayCloseButton() {
        return displayCloseButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResponseError)) {
            return false;
        }
        NetworkResponseError that = (NetworkResponseError) other;
        // The nested action is compared with ErrorAction.equals, so two errors match only when
        // their actions match field by field.
        return Intrinsics.areEqual(getTitle(), that.getTitle())
                && Intrinsics.areEqual(getDescription(), that.getDescription())
                && Intrinsics.areEqual(getCode(), that.getCode())
                && Intrinsics.areEqual(getAsset(), that.getAsset())
                && Intrinsics.areEqual(getAction(), that.getAction())
                && Intrinsics.areEqual(getDisplayCloseButton(), that.getDisplayCloseButton());
    }

    @Override
    public int hashCode() {
        // Accumulates six fields with multiplier 31 in declaration order, and a null field adds 0;
        // for example, with only code set the result is 31 times 31 times 31 times the hash of
        // code.
        int result = 31 * (getTitle() == null ? 0 : getTitle().hashCode()) + (getDescription() == null ? 0 : getDescription().hashCode());
        result = 31 * result + (getCode() == null ? 0 : getCode().hashCode());
        result = 31 * result + (getAsset() == null ? 0 : getAsset().hashCode());
        result = 31 * result + (getAction() == null ? 0 : getAction().hashCode());
        return 31 * result + (getDisplayCloseButton() == null ? 0 : getDisplayCloseButton().hashCode());
    }

    @Override
    public String toString() {
        return "NetworkResponseError(title=" + getTitle()
                + ", description=" + getDescription()
                + ", code=" + getCode()
                + ", asset=" + getAsset()
                + ", action=" + getAction()
                + ", displayCloseButton=" + getDisplayCloseButton() + ')';
    }
}
