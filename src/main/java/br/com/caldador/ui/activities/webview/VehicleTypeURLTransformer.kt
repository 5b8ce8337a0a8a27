package br.com.caldador.ui.activities.webview

import android.os.Parcelable
import br.com.caldador.application.extensions.appendingQueryParameters
import com.selrabex.models.VehicleType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleTypeURLTransformer(private val vehicleType: VehicleType) : URLRequestTransformer, Parcelable {

    private val label = "vehicleType"

    override fun needsTransform(url: String): Boolean = !url.contains(label)
    override fun transform(url: String): String = url.appendingQueryParameters(label, vehicleType.toString())
}
