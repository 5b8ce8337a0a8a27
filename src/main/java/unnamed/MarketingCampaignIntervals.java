/*
 * Gson-mapped interval settings: a default interval plus a list of City entries, each with its own
 * id and interval. Equality compares the default value and the list element by element, so list
 * order matters.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MarketingCampaignIntervals {
    @SerializedName(value = "defaultInterval")
    private int defaultInterval;
    @SerializedName(value = "cities")
    private List<City> cities;

    public final int getDefaultInterval() { return this.defaultInterval;
    }

    public final List<City> getCities() { return this.cities;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketingCampaignIntervals)) {
            return false;
        }
        MarketingCampaignIntervals that = (MarketingCampaignIntervals) other;
        return this.defaultInterval == that.defaultInterval && Intrinsics.areEqual(this.cities, that.cities);
    }

    public int hashCode() {
        // The default interval times 31 plus the list hash; for a default of 3 and a null list the
        // result is 93.
        int result = this.defaultInterval * 31;

        List<City> list = this.cities;

        return result + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "MarketingCampaignIntervals(defaultInterval=" + this.defaultInterval + ", cities=" + this.cities + ")";
    }
}
