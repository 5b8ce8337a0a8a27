/*
 * Holds a user's subscription record, mapped from JSON by Gson: identifiers, date strings kept as
 * text, free-trial state, a status, pricing and two link strings. Only some fields have getters,
 * such as creation time, status, pricing and the two links; equals, hashCode and toString cover
 * all ten fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Subscription {
    /**
     * Read from the JSON key "id"; toString prints it under that name too.
     */
    @SerializedName("id")
    private String subscriptionId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("validUntil")
    private String validUntil;
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * A primitive, so it is false when the JSON has no value for it.
     */
    @SerializedName("isOnFreeTrial")
    private boolean isOnFreeTrial;
    @SerializedName("freeTrialValidUntil")
    private String freeTrialValidUntil;
    @SerializedName("status")
    private SubscriptionStatus status;
    @SerializedName("pricing")
    private SubscriptionPricing pricing;
    @SerializedName("termsAndConditionsUrl")
    private String termsAndConditionsUrl;
    @SerializedName("helpCenterUrl")
    private String helpCenterUrl;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final SubscriptionStatus getStatus() {
        return this.status;
    }

    public final SubscriptionPricing getPricing() {
        return this.pricing;
    }

    public final String getTermsAndConditionsUrl() {
        return this.termsAndConditionsUrl;
    }

    public final String getHelpCenterUrl() {
        return this.helpCenterUrl;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Subscription) {
                Subscription other = (Subscription)o;
                // Compares all ten fields in declaration order; the boolean is compared directly
                // and the others with null-safe equality.
                if (Intrinsics.areEqual(this.subscriptionId, other.subscriptionId) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.validUntil, other.validUntil) && Intrinsics.areEqual(this.createdAt, other.createdAt) && this.isOnFreeTrial == other.isOnFreeTrial && Intrinsics.areEqual(this.freeTrialValidUntil, other.freeTrialValidUntil) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.pricing, other.pricing) && Intrinsics.areEqual(this.termsAndConditionsUrl, other.termsAndConditionsUrl) && Intrinsics.areEqual(this.helpCenterUrl, other.helpCenterUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds every field with multiplier 31. A null field counts as 0, and isOnFreeTrial counts as
     * 1 when true and 0 when false.
     */
    public int hashCode() {
        int result = this.subscriptionId != null ? this.subscriptionId.hashCode() : 0;
        result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);
        result = result * 31 + (this.validUntil != null ? this.validUntil.hashCode() : 0);
        result = result * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
        result = result * 31 + (this.isOnFreeTrial ? 1 : 0);
        result = result * 31 + (this.freeTrialValidUntil != null ? this.freeTrialValidUntil.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.pricing != null ? this.pricing.hashCode() : 0);
        result = result * 31 + (this.termsAndConditionsUrl != null ? this.termsAndConditionsUrl.hashCode() : 0);
        result = result * 31 + (this.helpCenterUrl != null ? this.helpCenterUrl.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "Subscription(id=" + this.subscriptionId + ", userId=" + this.userId + ", validUntil=" + this.validUntil + ", createdAt=" + this.createdAt + ", isOnFreeTrial=" + this.isOnFreeTrial + ", freeTrialValidUntil=" + this.freeTrialValidUntil + ", status=" + this.status + ", pricing=" + this.pricing + ", termsAndConditionsUrl=" + this.termsAndConditionsUrl + ", helpCenterUrl=" + this.helpCenterUrl + ")";
    }
}
