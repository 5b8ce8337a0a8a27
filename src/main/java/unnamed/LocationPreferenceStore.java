/*
 * Persists the most recent location fix in a private SharedPreferences file and rebuilds it later.
 * saveLocation writes latitude, longitude, accuracy and creation time, and also pushes those
 * values to the SessionInfo singleton. loadLocation reads them back and treats a stored latitude
 * of 0 as no saved fix.
 */
package unnamed;

import br.com.caldador.application.utils.DefaultDateFormatter;

import android.content.Context;
import android.content.SharedPreferences;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPreferenceStore {
    private final SharedPreferences prefs;

    public LocationPreferenceStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.prefs = context.getSharedPreferences("APP_LOCATIONS", Context.MODE_PRIVATE);
    }

    public final void saveLocation(LocationUpdate position) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        SharedPreferences.Editor edit = this.prefs.edit();
        // Coordinates are narrowed to float for storage, which keeps about 7 significant digits.
        // For example, -23.5505199 may come back as roughly -23.55052.
        edit.putFloat("LAST_LATITUDE", (float) position.getLatitude());
        edit.putFloat("LAST_LONGITUDE", (float) position.getLongitude());
        edit.putFloat("LAST_ACCURACY", position.getAccuracy());
        edit.putString("CREATED_AT", position.getCreatedAt());
        // apply writes to disk in the background. The in-memory values are visible to loadLocation
        // immediately.
        edit.apply();
        // The same fix values are also pushed to the SessionInfo singleton.
        SessionInfo sessionInfo = SessionInfo.INSTANCE;
        sessionInfo.setLongitude(position.getLongitude());
        sessionInfo.setLatitude(position.getLatitude());
        sessionInfo.setScreenScale(position.getAccuracy());
        sessionInfo.setInstallDate(position.getCreatedAt());
    }

    public final LocationUpdate loadLocation() {
        float latitude = this.prefs.getFloat("LAST_LATITUDE", 0.0f);
        // 0.0 is also the default when nothing is stored. A fix exactly at latitude 0 therefore
        // cannot be told apart from no fix, and returns null.
        if (latitude == 0.0f) {
            return null;
        }
        float longitude = this.prefs.getFloat("LAST_LONGITUDE", 0.0f);
        float accuracy = this.prefs.getFloat("LAST_ACCURACY", 0.0f);
        CharSequence createdAt = this.prefs.getString("CREATED_AT", "");
        DateTime now;
        CharSequence charSequence = createdAt;
        // A missing or empty CREATED_AT falls back to the current time, shifted by the NTP delta
        // and set to UTC. Otherwise the stored string is parsed.
        if ((charSequence == null || charSequence.length() == 0 ? 1 : null) != null) {
            now = DateTime.now();
            Intrinsics.checkExpressionValueIsNotNull(now, "DateTime.now()");
            now = NtpTimeKt.addingNtpDelta(now).withZone(DateTimeZone.UTC);
        } else {
            now = DefaultDateFormatter.parseIsoDateTime((String) createdAt);
        }
        Intrinsics.checkExpressionValueIsNotNull(now, "dateTime");
        // The floats widen back to double here, so the rounding from saveLocation remains.
        return new LocationUpdate((double) latitude, (double) longitude, accuracy, now);
    }
}
