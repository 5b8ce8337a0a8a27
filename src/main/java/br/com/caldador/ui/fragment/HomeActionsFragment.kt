/*
 * Holds the map screen's action buttons as a child of a MapFragment. One button forwards to the
 * map's location-permission-granted handler. The other opens a vehicle filter bottom sheet with
 * the stored filter options and the map's selected filters. updateVehicleList, called from
 * outside, stores the filter options and shows the filter button only when there are at least two
 * of them. It must run before the filter button is tapped, because filters has no value until
 * then.
 */
package br.com.caldador.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.crashlytics.android.Crashlytics
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.selrabex.home.map.MapFragment

import unnamed.FilterOption
import unnamed.R
import unnamed.VehicleFilterBottomSheetFragment
import unnamed.VehicleList

class HomeActionsFragment : Fragment() {

	/**
	 * Set in onAttach by casting the parent fragment, so this fragment must be nested inside a
	 * MapFragment or the cast throws.
	 */
	private lateinit var mapFragment: MapFragment
	/**
	 * A copy of the latest vehicle list's filters. Reading it before updateVehicleList throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var filters: ArrayList<FilterOption>

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_home_actions, container, false)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		mapFragment = parentFragment as MapFragment
	}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.requireView().findViewById<MaterialButton>(R.id.mapUnlockButton).setOnClickListener { updateMap() }

        this.requireView().findViewById<FloatingActionButton>(R.id.filterButton)
            .setOnClickListener {
                val fragmentManager = fragmentManager
                // When no fragment manager is available, the tap does nothing.
                fragmentManager?.let {
                    val mapFragment = mapFragment
                    VehicleFilterBottomSheetFragment
                        .newInstance(filters, mapFragment.filterMapper.selectedFilters())
                        .show(it, "VehicleFilterView")
                }
            }
    }

	private fun updateMap() {
		mapFragment.onLocationPermissionGranted()
	}

	fun updateVehicleList(vehicleList: VehicleList) {
		// The ArrayList constructor copies the list, so later changes to vehicleList.filters do
		// not reach the bottom sheet.
		filters = ArrayList(vehicleList.filters)
        try {
            // a missing view surfaces as a NullPointerException, which is logged below
            val yellowFilterButton = this.view!!.findViewById<FloatingActionButton>(R.id.filterButton)
            // With zero or one filter there is nothing to choose between, so the button hides;
            // with two or more it shows.
            if (filters.size < 2) {
                yellowFilterButton.hide()
            } else {
                yellowFilterButton.show()
            }
        } catch (exception: NullPointerException) {
            // Logs the exception and returns when this is called while no view exists, for example
            // before creation or after destruction.
            Crashlytics.logException(exception)
        }
	}
}
