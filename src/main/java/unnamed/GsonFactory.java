package unnamed;

final class GsonFactory extends dcd implements dav
{

    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke()
    {
        return createGson();
    }

    public final com.google.gson.f createGson()
    {
        // The 'Z' is quoted, so it is a literal letter, not a parsed offset.
        return new com.google.gson.g().a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").a();
    }

    GsonFactory()
    {
        super(0);
    }
}
