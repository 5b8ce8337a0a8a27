/*
 * Process-wide holder of the vehicle filter choice: the state is static and reached through
 * INSTANCE. updateFilterGroup takes in a new VehicleList, setSelectedFilter overrides the choice,
 * and getVehicleCategory maps the current choice to a VehicleLayer.
 */
package br.com.caldador.ui.fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import unnamed.FilterOption;
import unnamed.VehicleLayer;
import unnamed.VehicleList;
import unnamed.VehicleType;

public final class VehicleFilterState {
    private static FilterOption selectedFilter;
    public static final VehicleFilterState INSTANCE = new VehicleFilterState();
    private static List<FilterOption> filters = new ArrayList<>();

    private VehicleFilterState() {
    }

    public final FilterOption getSelectedFilter() {
        return selectedFilter;
    }

    public final VehicleLayer getVehicleCategory() {
        FilterOption filter = selectedFilter;
        if (filter != null) {
            VehicleType type = filter.getType();
            VehicleLayer layer;
            // Scooter and MiniBike share the Scooter layer; a type outside the listed cases throws
            // NoWhenBranchMatchedException.
            switch (type) {
                case Bike:
                    layer = VehicleLayer.Bike;
                    break;
                case Ebike:
                    layer = VehicleLayer.Ebike;
                    break;
                case Scooter:
                case MiniBike:
                    layer = VehicleLayer.Scooter;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return layer;
        }
        return null;
    }

    /**
     * A single filter is always selected. Otherwise an existing choice is kept, and the list's own
     * selection is adopted only when nothing is chosen yet. Example: filters A and B with nothing
     * chosen and list selection B pick B; a later list selecting A leaves B chosen.
     */
    public final VehicleFilterState updateFilterGroup(VehicleList list) {
        filters = list.getFilters();
        if (list.getFilters().size() == 1) {
            selectedFilter = CollectionsKt.first(list.getFilters());
        } else if (selectedFilter == null) {
            FilterOption listSelection = list.getSelectedFilter();
            if (listSelection != null) {
                selectedFilter = listSelection;
            }
        }
        return this;
    }

    public final VehicleFilterState setSelectedFilter(FilterOption selectedFilter) {
        VehicleFilterState.selectedFilter = selectedFilter;
        return this;
    }
}
