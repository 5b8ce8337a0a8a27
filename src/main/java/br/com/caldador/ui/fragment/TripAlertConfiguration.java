/*
 * Holds the content and colors of a trip alert as strings; it is filled through the Gson field
 * names or built from a PopupMessage, then carried between components as a Parcelable. Colors stay
 * unparsed until they are needed: getTextColorValue, getBackgroundColorValue and
 * buildButtonDrawable each call ColorParser on the stored text. writeToParcel and ParcelCreator
 * must keep the same field order, because a Parcel is read back positionally.
 */
package br.com.caldador.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlertButtonType;
import unnamed.ColorParser;
import unnamed.ColorScheme;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupMessage;
import top.defaults.drawabletoolbox.DrawableBuilder;
import kotlin.text.StringsKt;
import com.google.gson.annotations.SerializedName;

public final class TripAlertConfiguration implements Parcelable {
  public static final TripAlertConfiguration.Factory FACTORY = new TripAlertConfiguration.Factory(null);
  /**
   * Required by Parcelable; Android looks up this static CREATOR field to rebuild instances.
   */
  public static final Parcelable.Creator CREATOR = new ParcelCreator();
  @SerializedName("imageUrl")
  private final String imageUrl;
  @SerializedName("title")
  private final String title;
  @SerializedName("text")
  private final String text;
  @SerializedName("textColor")
  private final String textColor;
  @SerializedName("buttonText")
  private final String buttonText;
  /**
   * Stored as an enum; the Parcel form writes its name, so it must be non-null when the object is
   * parcelled.
   */
  @SerializedName("buttonType")
  private final AlertButtonType buttonType;
  @SerializedName("buttonColor")
  private final String buttonColor;
  @SerializedName("buttonUrl")
  private final String buttonUrl;
  @SerializedName("backgroundColor")
  private final String backgroundColor;

  public TripAlertConfiguration(String imageUrl, String title, String text, String textColor, String buttonText,
      AlertButtonType buttonType, String buttonColor, String buttonUrl, String backgroundColor) {
    this.imageUrl = imageUrl;
    this.title = title;
    this.text = text;
    this.textColor = textColor;
    this.buttonText = buttonText;
    this.buttonType = buttonType;
    this.buttonColor = buttonColor;
    this.buttonUrl = buttonUrl;
    this.backgroundColor = backgroundColor;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getText() {
    return this.text;
  }

  public final String getButtonText() {
    return this.buttonText;
  }

  public final AlertButtonType getButtonType() {
    return this.buttonType;
  }

  public final String getButtonUrl() {
    return this.buttonUrl;
  }

  public final String getBackgroundColor() {
    return this.backgroundColor;
  }

  /**
   * A rectangle with a fixed corner radius of 100, filled with the color parsed from buttonColor;
   * a new drawable is built on each call.
   */
  public final Drawable buildButtonDrawable() {
    return new DrawableBuilder().rectangle().cornerRadius(100).solidColor(ColorParser.Companion.parseColor(this.buttonColor)).build();
  }

  public final int getTextColorValue() {
    return ColorParser.Companion.parseColor(this.textColor);
  }

  public final int getBackgroundColorValue() {
    return ColorParser.Companion.parseColor(this.backgroundColor);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Equal when it is the same object, or when all nine fields match, each compared null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TripAlertConfiguration) {
        TripAlertConfiguration other = (TripAlertConfiguration) o;
        if (Intrinsics.areEqual(imageUrl, other.imageUrl) && Intrinsics.areEqual(title, other.title)
            && Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(textColor, other.textColor)
            && Intrinsics.areEqual(buttonText, other.buttonText) && Intrinsics.areEqual(buttonType, other.buttonType)
            && Intrinsics.areEqual(buttonColor, other.buttonColor)
            && Intrinsics.areEqual(buttonUrl, other.buttonUrl)
            && Intrinsics.areEqual(backgroundColor, other.backgroundColor)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the nine fields with multiplier 31, counting null as 0. Example: with only imageUrl
    // set, to a string whose hash is h, the result is h times 31 to the eighth power, wrapping on
    // int overflow; with only backgroundColor set, the result is that string's hash.
    int result = (imageUrl != null ? imageUrl.hashCode() : 0) * 31;
    result = (result + (title != null ? title.hashCode() : 0)) * 31;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    result = (result + (textColor != null ? textColor.hashCode() : 0)) * 31;
    result = (result + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
    result = (result + (buttonType != null ? buttonType.hashCode() : 0)) * 31;
    result = (result + (buttonColor != null ? buttonColor.hashCode() : 0)) * 31;
    result = (result + (buttonUrl != null ? buttonUrl.hashCode() : 0)) * 31;
    return result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TripAlertConfiguration(imageUrl=" + imageUrl + ", title=" + title + ", text=" + text + ", textColor=" + textColor
        + ", buttonText=" + buttonText + ", buttonType=" + buttonType + ", buttonColor=" + buttonColor + ", buttonUrl=" + buttonUrl
        + ", backgroundColor=" + backgroundColor + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.imageUrl);
    parcel.writeString(this.title);
    parcel.writeString(this.text);
    parcel.writeString(this.textColor);
    parcel.writeString(this.buttonText);
    // Written as the constant's name and turned back with Enum.valueOf when read, so reading needs
    // a constant of that exact name.
    parcel.writeString(this.buttonType.name());
    parcel.writeString(this.buttonColor);
    parcel.writeString(this.buttonUrl);
    parcel.writeString(this.backgroundColor);
  }

  public static final class Factory {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Image, message text and button label come from the popup message. The title is empty, the
     * text color is fixed, the button type is UNDERSTOOD and no button URL is set.
     */
    public final TripAlertConfiguration fromPopupMessage(PopupMessage popupMessage) {
      String buttonColor;
      String backgroundColor;
      Intrinsics.checkParameterIsNotNull(popupMessage, "popupMessage");
      // Picks the button color by comparing a fixed literal with the enum constant's name,
      // ignoring case; both branches set the same background string.
      if (StringsKt.equals("grin", ColorScheme.GRIN.name(), true)) {
        buttonColor = "12, 216, 112";
        backgroundColor = "255, 255, 255";
      } else {
        buttonColor = "255, 204, 0";
        backgroundColor = "255, 255, 255";
      }
      String imageUrl = popupMessage.getImageUrl();
      String title = "";

      String text = popupMessage.getMessage();
      String textColor = "0, 0, 0";
      String buttonText = popupMessage.getButtonLabel();
      AlertButtonType UNDERSTOOD = AlertButtonType.UNDERSTOOD;
      String buttonUrl = null;

      return new TripAlertConfiguration(imageUrl, title, text, textColor, buttonText, UNDERSTOOD, buttonColor, buttonUrl, backgroundColor);
    }
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // Reads the nine strings in exactly the order writeToParcel wrote them and converts the
      // sixth to AlertButtonType; Enum.valueOf throws if that name is null or unknown.
      return new TripAlertConfiguration(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), Enum.valueOf(AlertButtonType.class, in.readString()), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      // Array factory that Parcel uses when reading typed arrays of this class.
      return new TripAlertConfiguration[size];
    }
  }
}
