package br.com.caldador.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.view.View

import br.com.caldador.R
import br.com.caldador.model.getColor
import br.com.caldador.service.api.responses.FilterOption
import br.com.caldador.ui.AttributedText
import br.com.caldador.ui.subtitle

import com.selrabex.models.VehicleType

data class FilterOptionConfiguration(
        val filterOption: FilterOption,
        val isSelected: Boolean) {

    val image: Int
        get() = when (filterOption.type) {
            VehicleType.Bike -> if (isSelected) R.mipmap.bike_on_android else R.mipmap.bike_off_android
            VehicleType.Ebike -> if (isSelected) R.mipmap.ebike_on_android else R.mipmap.ebike_off_android
            VehicleType.Scooter,
            VehicleType.MiniBike -> if (isSelected) R.mipmap.scooter_on_android else R.mipmap.scooter_off_android
        }

    val hoverVisibility: Int
        get() = if (isSelected) View.VISIBLE else View.INVISIBLE

    fun tintColor(context: Context): Int {
        if (!isSelected) {
            return ContextCompat.getColor(context, android.R.color.transparent)
        }
        return filterOption.hexColor?.let { safeHexColor ->
            Color.parseColor(safeHexColor)
        } ?: run {
            ContextCompat.getColor(context, filterOption.type.getColor())
        }
    }

    val name: AttributedText
        get() = if (isSelected) {
            filterOption.name.toUpperCase().subtitle(Typeface.DEFAULT_BOLD, R.color.black)
        } else {
            filterOption.name.toUpperCase().subtitle(color = R.color.super_light_gray)
        }
}
