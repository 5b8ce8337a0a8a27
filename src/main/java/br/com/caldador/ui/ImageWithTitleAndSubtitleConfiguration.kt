package br.com.caldador.ui

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import br.com.caldador.R
import br.com.caldador.application.extensions.ViewSize
import br.com.caldador.application.utils.Formatter
import br.com.caldador.model.User
import br.com.caldador.model.getVehicleName
import br.com.caldador.service.api.responses.getRelativeEndOfTrip
import br.com.caldador.service.api.responses.image

import com.selrabex.models.VehicleType
import com.selrabex.models.receipt.Calories
import com.selrabex.models.receipt.ReceiptResponse

data class ImageWithTitleAndSubtitleConfiguration(
    val icon: String? = null,
    val image: Int? = null,
    val imageSize: ViewSize = ViewSize.default,
    val title: AttributedText,
    val subtitle: AttributedText,
    val orientation: Int,
    val gravity: Int
) {
    companion object {
        fun fromUser(
            user: User
        ) = ImageWithTitleAndSubtitleConfiguration(
            icon = user.picture,
            image = R.drawable.vd_ic_user_picture,
            title = user.name.title(),
            subtitle = user.email.subtitle(),
            orientation = LinearLayout.HORIZONTAL,
            gravity = Gravity.START
        )

        fun receiptHeader(
            receipt: ReceiptResponse,
            context: Context
        ) = ImageWithTitleAndSubtitleConfiguration(
            image = receipt.image(),
            imageSize = ViewSize.receiptHeader,
            title = String.format(
                context.getString(R.string.receipt_title),
                context.getString(
                    (receipt.vehicleType ?: VehicleType.Bike).getVehicleName()
                ).toLowerCase()
            ).capitalize().title(),
            subtitle = receipt.getRelativeEndOfTrip(context).toString().capitalize().subtitle(),
            orientation = LinearLayout.VERTICAL,
            gravity = Gravity.CENTER
        )

        fun receiptTime(
            receipt: ReceiptResponse,
            context: Context
        ) = ImageWithTitleAndSubtitleConfiguration(
            image = R.mipmap.icon_time,
            imageSize = ViewSize.icon,
            title = Formatter.formatDuration(receipt.duration).title(),
            subtitle = context.getString(R.string.receipt_trip_time).subtitle(),
            orientation = LinearLayout.VERTICAL,
            gravity = Gravity.CENTER
        )

        fun receiptDistance(
            receipt: ReceiptResponse,
            context: Context
        ) = ImageWithTitleAndSubtitleConfiguration(
            image = R.mipmap.icon_distance,
            imageSize = ViewSize.icon,
            title = Formatter.formatDistance(receipt.distance).let { it.first + it.second }.title(),
            subtitle = context.getString(R.string.receipt_trip_distance).subtitle(),
            orientation = LinearLayout.VERTICAL,
            gravity = Gravity.CENTER
        )

        fun receiptCalories(
            receipt: ReceiptResponse,
            context: Context
        ) = if (receipt.vehicleType == VehicleType.Bike) {
            ImageWithTitleAndSubtitleConfiguration(
                image = R.mipmap.icon_calories,
                imageSize = ViewSize.icon,
                title =  Calories.calc(receipt.duration).
                    let { String.format("%.2f", it) }
                    .replace(".",",")
                    .title(),
                subtitle = context.getString(R.string.receipt_trip_calories).subtitle(),
                orientation = LinearLayout.VERTICAL,
                gravity = Gravity.CENTER
            )
        } else null

        fun receiptCo2(
            receipt: ReceiptResponse,
            context: Context
        ) = ImageWithTitleAndSubtitleConfiguration(
            image = R.mipmap.icon_c02,
            imageSize = ViewSize.icon,
            title = receipt.distance
                .let{ it/1000 }
                .let { it * 0.2 }
                .let{ String.format("-%.2f", it)}
                .plus("kg")
                .replace(".",",")
                .title(),
            subtitle = context.getString(R.string.receipt_trip_co2).subtitle(),
            orientation = LinearLayout.VERTICAL,
            gravity = Gravity.CENTER
        )

    }
}
