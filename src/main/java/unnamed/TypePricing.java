package unnamed;

/**
 * Holds a type string and its Pricing, with no accessors in this class.
 */
public class TypePricing {
    @bbn
    @bbp(a = "type")
    private String type;
    @bbn
    @bbp(a = "pricing")
    private Pricing pricing;
}
