/*
 * Holds a popup's content mapped by Gson: a button label, message text, an image URL and an
 * optional destination URL. The main constructor rejects null for the first three values. The
 * default-arguments constructor lets callers leave out the destination. Equality and hashing cover
 * all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PopupMessage {
   @SerializedName(
      value = "buttonLabel"
   )
   private final String buttonLabel;
   @SerializedName(
      value = "message"
   )
   private final String message;
   /**
    * The two names given to SerializedName both belong to imageUrl.
    */
   @SerializedName(
      value = "imageUrl",
      alternate = {"sourceUrl"}
   )
   private final String imageUrl;
   @SerializedName(
      value = "destinationUrl"
   )
   private final String destinationUrl;

   public final String getButtonLabel() {
      return this.buttonLabel;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getDestinationUrl() {
      return this.destinationUrl;
   }

   /**
    * Computes ((label * 31 + message) * 31 + image) * 31 + destination over the string hashes,
    * using 0 for a null field. Two popups that differ only in having a null versus a present
    * destination therefore differ by that URL's hash.
    */
   public int hashCode() {
      String text = this.buttonLabel;
      int destinationHash = 0;
      int labelHash;
      if (text != null) {
         labelHash = text.hashCode();
      } else {
         labelHash = 0;
      }

      text = this.message;
      int messageHash;
      if (text != null) {
         messageHash = text.hashCode();
      } else {
         messageHash = 0;
      }

      String url = this.imageUrl;
      int imageHash;
      if (url != null) {
         imageHash = url.hashCode();
      } else {
         imageHash = 0;
      }

      url = this.destinationUrl;
      if (url != null) {
         destinationHash = url.hashCode();
      }

      return ((labelHash * 31 + messageHash) * 31 + imageHash) * 31 + destinationHash;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PopupMessage) {
            PopupMessage that = (PopupMessage)other;
            // Null-safe comparison lets two popups that both lack a destination match.
            if (Intrinsics.areEqual(this.buttonLabel, that.buttonLabel) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.destinationUrl, that.destinationUrl)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public String toString() {
      return "PopupMessage(buttonLabel=" + this.buttonLabel + ", message=" + this.message + ", imageUrl=" + this.imageUrl + ", destinationUrl=" + this.destinationUrl + ")";
   }

   /**
    * destinationUrl is the only argument not passed to Intrinsics.checkParameterIsNotNull and may be null. getDestinationUrl
    * callers must handle that.
    */
   public PopupMessage(String buttonLabel, String message, String imageUrl, String destinationUrl) {
      Intrinsics.checkParameterIsNotNull(buttonLabel, "buttonLabel");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
      this.buttonLabel = buttonLabel;
      this.message = message;
      this.imageUrl = imageUrl;
      this.destinationUrl = destinationUrl;
   }

   // Kotlin default-arguments constructor: a set mask bit 3 leaves destinationUrl null
   public PopupMessage(String buttonLabel, String message, String imageUrl, String destinationUrl, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bit value 8 of the mask is read, so other set bits change nothing. With that bit set,
      // any passed destination is discarded.
      this(buttonLabel, message, imageUrl, (defaultsMask & 8) != 0 ? null : destinationUrl);
   }
}
