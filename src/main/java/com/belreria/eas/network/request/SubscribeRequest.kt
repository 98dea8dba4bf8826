/*
 * Gson body for subscribing: the payment method and package ids start null, while the promo code
 * is non-null.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SubscribeRequest(
    @SerializedName("paymentMethodId")
    var paymentMethodId: Long? = null,

    @SerializedName("packageId")
    var packageId: Long? = null,

    @SerializedName("promoCode")
    var promoCode: String = ""
)
