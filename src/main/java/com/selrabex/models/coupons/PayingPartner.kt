package com.selrabex.models.coupons

import com.google.gson.annotations.SerializedName

data class PayingPartner(
    @SerializedName("id")
    val id: String,
    @SerializedName("logoUrl")
    val logoUrl: String,
    @SerializedName("name")
    val name: String
)
