/*
 * Describes one alert as JSON fields: an image, a title, text, colours, and a single button with
 * its label, kind, colour and URL. The class has no setters and no constructor arguments, so Gson
 * fills the private fields by their SerializedName keys, and callers read them through getters.
 * Any key missing from the JSON leaves its field null. equals, hashCode and toString cover all
 * nine fields, so two alerts match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlertConfiguration {
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("title") private String title;
    @SerializedName("text") private String text;
    @SerializedName("textColor") private String textColor;
    @SerializedName("buttonText") private String buttonText;
    /**
     * Gson matches this value against the AlertButtonType constant names, because those constants
     * carry no SerializedName of their own.
     */
    @SerializedName("buttonType") private AlertButtonType buttonType;
    @SerializedName("buttonColor") private String buttonColor;
    @SerializedName("buttonUrl") private String buttonUrl;
    @SerializedName("backgroundColor") private String backgroundColor;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final AlertButtonType getButtonType() {
        return this.buttonType;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final String getButtonUrl() {
        return this.buttonUrl;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * areEqual counts two nulls as equal and otherwise calls equals, so null fields are compared
     * without a NullPointerException.
     */
    public boolean equals( Object other ) {
        if (this != other) {
            if (other instanceof AlertConfiguration) {
                final AlertConfiguration otherAlertConfiguration = (AlertConfiguration) other;
                if (Intrinsics.areEqual(this.imageUrl, otherAlertConfiguration.imageUrl) && Intrinsics.areEqual(this.title, otherAlertConfiguration.title) && Intrinsics.areEqual(this.text, otherAlertConfiguration.text) && Intrinsics.areEqual(this.textColor, otherAlertConfiguration.textColor)  && Intrinsics.areEqual(this.buttonText, otherAlertConfiguration.buttonText) && Intrinsics.areEqual(this.buttonType, otherAlertConfiguration.buttonType) && Intrinsics.areEqual(this.buttonColor, otherAlertConfiguration.buttonColor) && Intrinsics.areEqual(this.buttonUrl, otherAlertConfiguration.buttonUrl) && Intrinsics.areEqual(this.backgroundColor, otherAlertConfiguration.backgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the nine fields from left to right as hash = (hash + field) * 31, with null counting
     * as 0 and no multiply after the last field. For example, with only title set the result is
     * title.hashCode() * 31^7, which wraps silently on int overflow.
     */
    public int hashCode() {
        String imageUrl = this.imageUrl;
        int hash1 = (imageUrl != null ? imageUrl.hashCode() : 0) * 31;
        String title = this.title;
        int hash2 = (hash1 + (title != null ? title.hashCode() : 0)) * 31;
        String text = this.text;
        int hash3 = (hash2 + (text != null ? text.hashCode() : 0)) * 31;
        String textColor = this.textColor;
        int hash4 = (hash3 + (textColor != null ? textColor.hashCode() : 0)) * 31;
        String buttonText = this.buttonText;
        int hash5 = (hash4 + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
        // An enum's hashCode is identity-based, so the whole result can differ between runs even
        // when the field values are equal.
        AlertButtonType buttonType = this.buttonType;
        int hash6 = (hash5 + (buttonType != null ? buttonType.hashCode() : 0)) * 31;
        String buttonColor = this.buttonColor;
        int hash7 = (hash6 + (buttonColor != null ? buttonColor.hashCode() : 0)) * 31;
        String buttonUrl = this.buttonUrl;
        int hash8 = (hash7 + (buttonUrl != null ? buttonUrl.hashCode() : 0)) * 31;
        String backgroundColor = this.backgroundColor;
        return hash8 + (backgroundColor != null ? backgroundColor.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, with a null field shown as null.
     */
    public String toString() {
        return "AlertConfiguration(imageUrl=" + this.imageUrl + ", title=" + this.title + ", text=" + this.text + ", textColor=" + this.textColor + ", buttonText=" + this.buttonText + ", buttonType=" + this.buttonType + ", buttonColor=" + this.buttonColor + ", buttonUrl=" + this.buttonUrl + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
