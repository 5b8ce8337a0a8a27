/*
 * Gson-mapped value for an action attached to an error: a title, an ErrorLinkType and a url, each
 * read from the JSON key of the same name. The fields have no setters. equals, hashCode and
 * toString compare or print all three through the getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ErrorAction {
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "linkType")
    private ErrorLinkType linkType;
    @SerializedName(value = "url")
    private String url;

    public final String getTitle() {
        return title;
    }

    public final ErrorLinkType getLinkType() {
        return linkType;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAction)) {
            return false;
        }
        ErrorAction that = (ErrorAction) other;
        // Intrinsics.areEqual treats two nulls as equal, so fields left unset on both sides still
        // match.
        return Intrinsics.areEqual(getTitle(), that.getTitle())
                && Intrinsics.areEqual(getLinkType(), that.getLinkType())
                && Intrinsics.areEqual(getUrl(), that.getUrl());
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an instance with every field unset hashes to 0.
        int result = 31 * (getTitle() == null ? 0 : getTitle().hashCode()) + (getLinkType() == null ? 0 : getLinkType().hashCode());
        return 31 * result + (getUrl() == null ? 0 : getUrl().hashCode());
    }

    @Override
    public String toString() {
        return "ErrorAction(title=" + getTitle() + ", linkType=" + getLinkType() + ", url=" + getUrl() + ')';
    }
}
