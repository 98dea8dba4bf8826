/*
 * Maps one payment method from JSON through Gson, with id 0 and empty strings for missing keys.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class PaymentMethodVO {
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("code")
    var code: String = ""
    @SerializedName("image")
    var image: String = ""
}
