/*
 * Holds a set of vehicles, a set of group metadata, a list of filter options and the selected
 * filter, and compares by value over all four. Factory offers a sample with a single Scooter
 * filter selected, and an empty list with no selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class VehicleList {

    /**
     * A single Factory, reached through the class.
     */
    public static final Factory factory = new Factory(null);

    @SerializedName(value = "selectedFilter")
    private final FilterOption selectedFilter;

    @SerializedName(value = "vehicles")
    private final Set<Vehicle> vehicles;

    @SerializedName(value = "groups")
    private final Set<GroupMetadata> groups;

    @SerializedName(value = "filters")
    private final List<FilterOption> filters;

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final VehicleList sample() {
            // One FilterOption object serves as both the selected filter and the only entry in the
            // list, so the selection equals an element of the list.
            FilterOption filterOption = new FilterOption(VehicleType.Scooter, "Scooter", null);
            // Kotlin's emptySet returns a read-only empty set, while arrayListOf gives a mutable
            // ArrayList.
            return new VehicleList(filterOption, SetsKt.emptySet(), SetsKt.emptySet(), CollectionsKt.arrayListOf(new FilterOption[]{filterOption}));
        }

        public final VehicleList empty() {
            // No filter is selected, and the filter list is a fresh mutable ArrayList.
            return new VehicleList(null, SetsKt.emptySet(), SetsKt.emptySet(), new ArrayList());
        }
    }

    public VehicleList(FilterOption filterOption, Set<Vehicle> set, Set<GroupMetadata> set2, List<FilterOption> list) {
        // The three collections must be non-null, but selectedFilter may be null.
        Intrinsics.checkParameterIsNotNull(set, "vehicles");
        Intrinsics.checkParameterIsNotNull(set2, "groups");
        Intrinsics.checkParameterIsNotNull(list, "filters");
        this.selectedFilter = filterOption;
        this.vehicles = set;
        this.groups = set2;
        this.filters = list;
    }

    public final FilterOption getSelectedFilter() {
        return this.selectedFilter;
    }

    public final Set<Vehicle> getVehicles() {
        return this.vehicles;
    }

    public final Set<GroupMetadata> getGroups() {
        return this.groups;
    }

    public final List<FilterOption> getFilters() {
        return this.filters;
    }

    public boolean equals(Object obj) {
        // The set and list fields compare with their own equals, so matching vehicles rests on
        // Vehicle.equals, and element order matters only for filters.
        return this == obj || ((obj instanceof VehicleList) && Intrinsics.areEqual(this.selectedFilter, ((VehicleList) obj).selectedFilter) && Intrinsics.areEqual(this.vehicles, ((VehicleList) obj).vehicles) && Intrinsics.areEqual(this.groups, ((VehicleList) obj).groups) && Intrinsics.areEqual(this.filters, ((VehicleList) obj).filters));
    }

    public int hashCode() {
        FilterOption filterOption = this.selectedFilter;
        // Combines the four hashes in field order with a multiplier of 31, with null counting as
        // 0.
        int hashCode = ((((((filterOption != null ? filterOption.hashCode() : 0) * 31) + (this.vehicles != null ? this.vehicles.hashCode() : 0)) * 31) + (this.groups != null ? this.groups.hashCode() : 0)) * 31) + (this.filters != null ? this.filters.hashCode() : 0);
        return hashCode;
    }

    public String toString() {
        return "VehicleList(selectedFilter=" + this.selectedFilter + ", vehicles=" + this.vehicles + ", groups=" + this.groups + ", filters=" + this.filters + ")";
    }

}
