/*
 * Keeps the last Bluetooth connection status as Gson JSON under one key in a private preferences
 * file named BT_CONNECTION. saveStatus serializes and writes it, and clearStatus removes it. Both
 * use apply, so the in-memory value changes at once and the disk write happens asynchronously
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BluetoothConnectionRepository {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public BluetoothConnectionRepository(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.preferences = context.getSharedPreferences("BT_CONNECTION", Context.MODE_PRIVATE);
   }

   public final void clearStatus() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("BT_STATUS");
      editor.apply();
   }

   public final void saveStatus(BluetoothConnectionStatus status) {
      Intrinsics.checkParameterIsNotNull(status, "status");
      // Gson writes the stored date field as it is, while the log line below uses
      // getLastConnectionDateText, which for a connected status is the current time rather than
      // the stored date.
      String json = GsonProvider.getGson().toJson(status);
      StringBuilder message = new StringBuilder();
      message.append("saving last bt status. status=");
      message.append(status.getState());
      message.append(" date=");
      message.append(status.getLastConnectionDateText());
      Log.d("BtConnectionRepo", message.toString());
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("BT_STATUS", json);
      editor.apply();
      SessionInfo.INSTANCE.setAppVersion(status.getLastConnectionDateText());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
