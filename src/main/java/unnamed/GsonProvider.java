package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Provides a singleton instance of Gson configured with a specific date format.
 *
 * Usage:
 * Gson gson = GsonProvider.getGson();
 */
public class GsonProvider {
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static Gson gson;

    /**
     * Returns a singleton Gson instance configured with the defined date format.
     *
     * @return Gson instance.
     */
    public static Gson getGson() {
        // Built on the first call and reused afterwards. The date pattern is the same string
        // DateFormatUtils uses.
        if (gson == null) {
            gson = new GsonBuilder()
                    .setDateFormat(DATE_FORMAT)
                    .create();
        }
        return gson;
    }
}
