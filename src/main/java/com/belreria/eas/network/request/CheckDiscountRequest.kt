/*
 * Request body pairing a package id with a discount code; the code defaults to null, not empty.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class CheckDiscountRequest(
    @SerializedName("packageId")
    var packageId: String? = "",

    @SerializedName("discountCode")
    var discountCode: String? = null,
)
