package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class GsonFactory extends dcd implements dav
{

    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke()
    {
        return createGson();
    }

    public final Gson createGson()
    {
        // The 'Z' is quoted, so it is a literal letter, not a parsed offset.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
    }

    GsonFactory()
    {
        super(0);
    }
}
