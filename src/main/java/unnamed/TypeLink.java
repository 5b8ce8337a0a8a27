package unnamed;

/**
 * Holds a type string and a url, with no accessors in this class.
 */
public class TypeLink {
    @bbn
    @bbp(a = "type")
    private String type;
    @bbn
    @bbp(a = "url")
    private String url;
}
