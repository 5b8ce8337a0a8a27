package unnamed;

import androidx.annotation.NonNull;
import com.segment.analytics.Traits;

/**
 * Stand-in for Segment's com.segment.analytics.Traits (analytics-android) under the name the code gives it. The
 * code chains put as Traits.putValue chains, so put stores the value and returns this map.
 */
public class UserAttributes extends Traits {

    @NonNull
    @Override
    public UserAttributes put(String key, Object value) {
        super.put(key, value);
        return this;
    }
}
