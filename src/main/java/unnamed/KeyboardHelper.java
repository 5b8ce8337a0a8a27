package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard that a field of the screen opened.
 */
public final class KeyboardHelper {
   public static final KeyboardHelper INSTANCE = new KeyboardHelper();

   private KeyboardHelper() {
   }

   public final void hideKeyboard(Context context, View view) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(view, "view");
      InputMethodManager manager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (manager != null) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }
}
