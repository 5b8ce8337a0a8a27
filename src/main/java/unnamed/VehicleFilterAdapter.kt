/*
 * Shows vehicle filter options in a RecyclerView whose rows are chosen through a SelectionTracker
 * keyed by Long. Each item's stable id is its position, so one number serves as item id, selection
 * key and list index. The tracker is handed in after construction, and each row draws a selected
 * or plain look from the tracker's state. The nested lookup maps a touch point to the row under
 * it, so the tracker can tell which option was tapped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

class VehicleFilterAdapter(private var filters: ArrayList<FilterOption>) :
    RecyclerView.Adapter<VehicleFilterAdapter.VehicleFilterViewHolder>() {

    /**
     * Stays null until setSelectionTracker is called; while it is null, onBindViewHolder leaves
     * rows unbound.
     */
    private var selectionTracker: SelectionTracker<Long>? = null

    init {
        // Item ids are used as selection keys
        setHasStableIds(true)
    }

    fun setSelectionTracker(selectionTracker: SelectionTracker<Long>?) {
        this.selectionTracker = selectionTracker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleFilterViewHolder {
        return VehicleFilterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.spinner_vehicle_filter, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VehicleFilterViewHolder, position: Int) {
        val filter = filters[position]
        selectionTracker?.let {
            holder.bindFilter(filter, it.isSelected(position.toLong()))
        }
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    /**
     * Takes a selection key and returns the option at that index; because ids equal positions, key
     * 2L returns filters[2].
     */
    fun getFilterAt(position: Long): FilterOption {
        return filters[position.toInt()]
    }

    /**
     * Stable ids are switched on in init, and StableIdKeyProvider relies on them to turn this id
     * into the selection key.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class VehicleFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var filterImage: ImageView = view.findViewById(R.id.filterImage)
        private var filterTitle: TextView = view.findViewById(R.id.filterTitle)
        private var filterSelectionImage: ImageView =
            view.findViewById(R.id.filterSelectionImage)

        // A selected row gets the highlighted icon for its vehicle type and a visible check image;
        // an unselected row gets the plain icon and its check image is set to GONE, so it takes no
        // space.
        fun bindFilter(filter: FilterOption, isSelectedAtPosition: Boolean) {
            filterImage.setImageResource(
                when (filter.type) {
                    VehicleType.Bike -> {
                        if (isSelectedAtPosition) R.drawable.ic_selected_bump_bike
                        else R.drawable.ic_bump_bike
                    }
                    VehicleType.Ebike -> {
                        if (isSelectedAtPosition) R.drawable.ic_selected_bump_ebike
                        else R.drawable.ic_bump_ebike
                    }
                    // Scooter and MiniBike share the same pair of scooter icons.
                    VehicleType.Scooter, VehicleType.MiniBike -> {
                        if (isSelectedAtPosition) R.drawable.ic_selected_bump_scooter
                        else R.drawable.ic_bump_scooter
                    }
                }
            )
            filterTitle.text = filter.name
            filterSelectionImage.visibility = if (isSelectedAtPosition) View.VISIBLE else View.GONE
        }

        // Supplies the tracker with this row's key and adapter position, and is reached through
        // the details lookup below.
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getSelectionKey(): Long {
                    return itemId
                }

                override fun getPosition(): Int {
                    return adapterPosition
                }

                /**
                 * Returning true lets a single tap anywhere on the row select it, even when
                 * nothing is selected yet.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }
            }
        }
    }

    class VehicleFilterDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            // Returns null when the touch lands outside any row, so the tracker sees no item
            // there.
            return if (view != null) {
                (recyclerView.getChildViewHolder(view) as VehicleFilterViewHolder).getItemDetails()
            } else null
        }
    }
}
