package unnamed;

import com.google.gson.annotations.Expose;

/**
 * Holds a type string and its Pricing, with no accessors in this class.
 */
public class TypePricing {
    @Expose
    @bbp(a = "type")
    private String type;
    @Expose
    @bbp(a = "pricing")
    private Pricing pricing;
}
