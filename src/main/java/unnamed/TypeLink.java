package unnamed;

import com.google.gson.annotations.Expose;

/**
 * Holds a type string and a url, with no accessors in this class.
 */
public class TypeLink {
    @Expose
    @bbp(a = "type")
    private String type;
    @Expose
    @bbp(a = "url")
    private String url;
}
