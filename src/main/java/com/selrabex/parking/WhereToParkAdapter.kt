package com.selrabex.parking

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.caldador.databinding.RecyclerViewItemParkingStationBinding

import com.grin.R
import com.selrabex.models.poi.PointOfInterest

class WhereToParkAdapter(private val adapterClickListener: AdapterClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val pointsOfInterest: ArrayList<PointOfInterest> = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ViewDataBinding = DataBindingUtil
        .inflate(LayoutInflater.from(parent.context), R.layout.recycler_view_item_parking_station, parent, false)

    return ParkingStationItemViewHolder(binding as RecyclerViewItemParkingStationBinding)
  }

  override fun getItemCount(): Int {
    return this.pointsOfInterest.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val pointOfInterest: PointOfInterest = pointsOfInterest[position]
    val stationHolder: ParkingStationItemViewHolder = holder as ParkingStationItemViewHolder

    stationHolder.binding.textViewParkingStationName.text = pointOfInterest.name
    stationHolder.binding.textViewParkingStationAddress.text = pointOfInterest.address

    stationHolder.binding.adapterLayout.setOnClickListener { adapterClickListener.onItemClick(pointOfInterest) }
  }

  fun setItems(newItems: List<PointOfInterest>) {
    this.pointsOfInterest.clear()
    for (interest in newItems) {
      this.pointsOfInterest.add(interest)
    }
    this.notifyDataSetChanged()
  }

  private class ParkingStationItemViewHolder(var binding: RecyclerViewItemParkingStationBinding) : RecyclerView.ViewHolder(binding.root)

  interface AdapterClickListener {
    fun onItemClick(pointOfInterest: PointOfInterest)
  }
}
