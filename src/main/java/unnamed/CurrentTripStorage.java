/*
 * Persists at most one current trip as JSON under the TRIP key of a private CURRENT_TRIP
 * preferences file, and each save overwrites the earlier one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentTripStorage {
   private final SharedPreferences preferences;

   public CurrentTripStorage(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.preferences = context.getSharedPreferences("CURRENT_TRIP", Context.MODE_PRIVATE);
   }

   public final void clearTrip() {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.remove("TRIP");
      editor.apply();
   }

   public final Ride2 loadTrip() {
      // A missing key yields the default empty string, so when no trip is saved the method returns
      // null without calling Gson.
      String tripAsJson = this.preferences.getString("TRIP", "");
      Intrinsics.checkExpressionValueIsNotNull(tripAsJson, "tripAsJson");
      return ((CharSequence)tripAsJson).length() == 0 ? (Ride2)null : (Ride2)GsonProvider.getGson().fromJson(tripAsJson, Ride2.class);
   }

   public final void saveTrip(Ride2 trip) {
      Intrinsics.checkParameterIsNotNull(trip, "trip");
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putString("TRIP", trip.toJson());
      // commit writes synchronously, unlike apply in clearTrip, so the trip has been written when
      // saveTrip returns.
      editor.commit();
   }
}
