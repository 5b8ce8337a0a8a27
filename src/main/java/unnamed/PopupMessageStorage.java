package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one popup message as three keys in the POPUP_MESSAGE_KEY preferences file.
 * clearPopupMessage removes all three together.
 */
public final class PopupMessageStorage {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public PopupMessageStorage(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("POPUP_MESSAGE_KEY", Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…EY, Context.MODE_PRIVATE)");
      this.preferences = sharedPreferences;
   }

   public final void clearPopupMessage() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("POPUP_MESSAGE_BUTTON_LABEL");
      editor.remove("POPUP_MESSAGE_TEXT");
      editor.remove("POPUP_MESSAGE_IMAGE_URL");
      editor.apply();
   }

   /**
    * A message exists only when its text is non-blank, so whitespace-only text counts as none. A
    * missing button label or image URL comes back as an empty string, not null.
    */
   public final PopupMessage loadPopupMessage() {
      String text = this.preferences.getString("POPUP_MESSAGE_TEXT", "");
      boolean isBlank;
      if (text != null && !StringsKt.isBlank((CharSequence)text)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank) {
         return null;
      } else {
         String buttonLabel = this.preferences.getString("POPUP_MESSAGE_BUTTON_LABEL", "");
         String imageUrl = this.preferences.getString("POPUP_MESSAGE_IMAGE_URL", "");
         Intrinsics.checkExpressionValueIsNotNull(buttonLabel, "buttonLabel");
         Intrinsics.checkExpressionValueIsNotNull(imageUrl, "imageUrl");
         return new PopupMessage(buttonLabel, text, imageUrl, null, 8, (DefaultConstructorMarker)null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
