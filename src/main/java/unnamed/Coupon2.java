/*
 * Holds one coupon feed item that Gson fills from JSON: icon, title, description and a
 * MonetaryAmount value. Equality, hashing and text all use the four fields, though only icon and
 * description have getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Coupon2 implements FeedItem {
    
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("formattedValue")
    private MonetaryAmount formattedValue;
    
    public final String getIcon() {
        return icon;
    }
    
    public final String getDescription() {
        return description;
    }
    
    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise only another Coupon2 can match, field
        // by field, with Intrinsics.areEqual treating two nulls as equal.
        if (this != o) {
            if (o instanceof Coupon2) {
                Coupon2 that = (Coupon2) o;
                return Intrinsics.areEqual(icon, that.icon) && Intrinsics.areEqual(title, that.title) && Intrinsics
                        .areEqual(description, that.description) && Intrinsics.areEqual(formattedValue,
                        that.formattedValue);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String str = icon;
        // Chains the fields in declaration order with multiplier 31, a null counting as 0; the
        // last field is added unmultiplied, so with only formattedValue set the hash equals its
        // own hash.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = title;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = description;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        MonetaryAmount monetaryAmount = formattedValue;
        return result + (monetaryAmount != null ? monetaryAmount.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "Coupon(icon=" + icon + ", title=" + title + ", description=" + description +
                ", formattedValue=" + formattedValue + ")";
    }
}
