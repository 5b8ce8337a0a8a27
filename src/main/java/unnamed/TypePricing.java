/*
 * Gson model pairing a type string with a Pricing value; it has no accessors.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypePricing {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("pricing")
    private Pricing pricing;
}
