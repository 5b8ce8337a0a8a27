/*
 * Presents a bottom sheet of vehicle filter options, lets the user pick one and hands it to the
 * parent fragment when the search button is pressed. The options and a preselected filter arrive
 * in the argument bundle built by newInstance. onViewCreated reads them and fills the adapter,
 * then setupSelection attaches a single-choice SelectionTracker. An observer on that tracker keeps
 * currentFilter in step with the chosen row, and the button click passes it through
 * FilterOptionListener and dismisses the sheet.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class VehicleFilterBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be implemented by the parent fragment; onAttach enforces this.
     */
    interface FilterOptionListener {
        fun onFilterSelected(filter: FilterOption)
    }

    private var filters: ArrayList<FilterOption>? = null
    /**
     * Starts as the filter from the arguments, is replaced by the selection observer, and is what
     * the search button delivers.
     */
    private var currentFilter: FilterOption? = null
    private lateinit var vehicleFilterAdapter: VehicleFilterAdapter
    private lateinit var filterOptionListener: FilterOptionListener

    companion object {
        /**
         * FilterOption is passed to putSerializable, so it must be Serializable for this to
         * compile.
         */
        fun newInstance(
            filters: ArrayList<FilterOption>,
            currentFilter: FilterOption?
        ): VehicleFilterBottomSheetFragment {
            return VehicleFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("FILTERS_EXTRA", filters)
                    putSerializable("CURRENT_FILTER_EXTRA", currentFilter)
                }
            }
        }
    }

    /**
     * Fails with ClassCastException when the parent fragment does not implement the listener, and
     * also when there is no parent fragment, because casting null to a non-null type throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            filterOptionListener = parentFragment as FilterOptionListener
        } catch (error: Exception) {
            throw ClassCastException("Parent must implement FilterOptionListener.")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the style returned by getTheme below.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_filter_list,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing filter list gives the adapter an empty list, so the sheet shows no rows.
        filters = (arguments?.getSerializable("FILTERS_EXTRA") as ArrayList<FilterOption>?)
        vehicleFilterAdapter = VehicleFilterAdapter(filters ?: arrayListOf())
        // The current filter in the arguments may be absent, leaving no filter chosen.
        currentFilter = (arguments?.getSerializable("CURRENT_FILTER_EXTRA") as FilterOption?)

        val filterList = requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)
        filterList.layoutManager = LinearLayoutManager(requireContext())
        filterList.adapter = vehicleFilterAdapter
        filterList.setHasFixedSize(true)

        // Sets the listener for `Filter Search` button
        requireView().findViewById<MaterialButton>(R.id.filterSearchButton).setOnClickListener {
            // With no filter chosen, the click does nothing and the sheet stays open.
            currentFilter?.let { filterOption ->
                filterOptionListener.onFilterSelected(filterOption)
                dismiss() // Closes this Fragment
            }
        }
        // Initialises the selection tracker
        setupSelection()
    }

    /**
     * Runs after the adapter is attached to the RecyclerView, because the key provider and lookup
     * work on its items and stable ids.
     */
    private fun setupSelection() {
        val filterList = requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)
        val keyProvider = StableIdKeyProvider(filterList)
        val detailsLookUp = VehicleFilterAdapter.VehicleFilterDetailsLookup(filterList)

        val selectionTracker: SelectionTracker<Long> = SelectionTracker.Builder(
            "vehicle_filter_selection",
            filterList, keyProvider, detailsLookUp,
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectSingleAnything()
        ).build()
        // The adapter needs the tracker before rows bind, since rows are drawn only when it is
        // set.
        vehicleFilterAdapter.setSelectionTracker(selectionTracker)

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, isItemSelectionChange: Boolean) {
                // The library passes true when the key becomes selected, so deselecting a row,
                // including the old row when another is picked, leaves currentFilter unchanged.
                if (isItemSelectionChange) {
                    val filterOption = vehicleFilterAdapter.getFilterAt(key)
                    currentFilter = filterOption
                }
            }
        })

        // indexOf matches by equals; if the current filter sits at index 2, key 2L is selected,
        // and the observer, added above, sets currentFilter to that same option. A missing filter
        // gives -1 and a missing list gives null, and both skip the selection.
        val currentTrackerPosition = filters?.indexOf(currentFilter)
        // Selects the position of the current filter, or nothing when it is not in the list
        if (currentTrackerPosition != null && currentTrackerPosition >= 0) {
            selectionTracker.select(currentTrackerPosition.toLong())
        }
    }

    @StyleRes
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
