package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.models.PackageVO
import com.belreria.eas.models.PaymentMethodVO

/**
 * note is the only optional field here, and it defaults to null.
 */
data class SubscriptionPreloadData(
    @b_2("paymentMethodList")
    val paymentMethodList: List<PaymentMethodVO>,
    @b_2("packageList")
    val packageList: List<PackageVO>,
    @b_2("note")
    val note: String? = null,
)
