package br.com.caldador.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Parcelable
import br.com.caldador.application.extensions.ColorHelper
import br.com.caldador.application.utils.AppFlavor
import br.com.caldador.service.api.responses.PopupMessage
import kotlinx.android.parcel.Parcelize
import top.defaults.drawabletoolbox.DrawableBuilder

@Parcelize
data class TripAlertConfiguration(val imageUrl: String?,
                                  val title: String,
                                  val text: String,
                                  val textColor: String,
                                  val buttonText: String,
                                  val buttonType: TripAlertButtonType,
                                  val buttonColor: String,
                                  val buttonUrl: String?,
                                  val backgroundColor: String
) : Parcelable {

    companion object {
        fun with(popupMessage: PopupMessage): TripAlertConfiguration {
            val color = if (AppFlavor.GRIN.name.equals("grin", true))
                "12, 216, 112"
            else
                "255, 204, 0"
            return TripAlertConfiguration(
                    popupMessage.imageUrl,
                    "",
                    popupMessage.message,
                    "0, 0, 0",
                    popupMessage.buttonLabel,
                    TripAlertButtonType.UNDERSTOOD,
                    color,
                    null,
                    "255, 255, 255")
        }
    }

    val buttonDrawable: Drawable
        get() = DrawableBuilder()
                .rectangle()
                .cornerRadius(100)
                .solidColor(ColorHelper.from(buttonColor))
                .build()

    val textColorResource: Int
        get() = ColorHelper.from(textColor)

    val backgroundColorResource: Int
        get() = ColorHelper.from(backgroundColor)
}
