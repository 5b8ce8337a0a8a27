/*
 * Gson-mapped value holding an integer id and interval, read from the JSON keys "id" and
 * "interval"; equality, hash and text form all depend on both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class City {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "interval")
    private int interval;

    public final int getId() { return this.id;
    }

    public final int getInterval() { return this.interval;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof City)) {
            return false;
        }
        City city = (City) other;
        return this.id == city.id && this.interval == city.interval;
    }

    public int hashCode() {
        // Combines both fields as id times 31 plus interval; for example, id 2 and interval 5 give
        // 67.
        return (this.id * 31) + this.interval;
    }

    public String toString() {
        return "City(id=" + this.id + ", interval=" + this.interval + ')';
    }
}
