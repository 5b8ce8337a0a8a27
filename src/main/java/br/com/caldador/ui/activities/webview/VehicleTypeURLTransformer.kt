package br.com.caldador.ui.activities.webview

import android.os.Parcel
import android.os.Parcelable
import br.com.caldador.application.extensions.appendingQueryParameters
import com.selrabex.models.VehicleType

data class VehicleTypeURLTransformer(private val vehicleType: VehicleType) : URLRequestTransformer, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(VehicleTypeURLTransformer::class.java.classLoader) as VehicleType
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(vehicleType).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<VehicleTypeURLTransformer> {
        override fun createFromParcel(parcel: Parcel) = VehicleTypeURLTransformer(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VehicleTypeURLTransformer>(size)
    }

    private val label = "vehicleType"

    override fun needsTransform(url: String): Boolean = !url.contains(label)
    override fun transform(url: String): String = url.appendingQueryParameters(label, vehicleType.toString())
}
