/*
 * Singleton no-argument function that builds the Gson handed to GrowNetworkModule's lazy delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GsonFactory extends Lambda implements Function0
{

    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke()
    {
        return createGson();
    }

    public final Gson createGson()
    {
        // The quoted 'Z' is matched as literal text, not read as a zone offset.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    }

    GsonFactory()
    {
        super(0);
    }
}
