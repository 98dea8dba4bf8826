/*
 * Holds the PaymentMethodVO and PackageVO lists plus a nullable note, each read from the JSON key
 * named in its annotation.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.PackageVO
import com.belreria.eas.models.PaymentMethodVO

data class SubscriptionPreloadData(
    @SerializedName("paymentMethodList")
    val paymentMethodList: List<PaymentMethodVO>,
    @SerializedName("packageList")
    val packageList: List<PackageVO>,
    @SerializedName("note")
    val note: String? = null,
)
