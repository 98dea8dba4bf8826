/*
 * Pricing data decoded by Gson, with each amount held as an Int and paired with a preformatted
 * string. The class does no calculation: discountPrice is never derived from originalPrice and the
 * discount here.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class DiscountVO {

    @field:SerializedName("discountAmount")
    var discountAmount: Int = 0

    @field:SerializedName("discountPercent")
    var discountPercent: Int = 0

    @field:SerializedName("discountPrice")
    var discountPrice: Int = 0

    @field:SerializedName("hasDiscount")
    var hasDiscount: Boolean = false

    @field:SerializedName("originalPrice")
    var originalPrice: Int = 0


    /**
     * The text fields match the Int fields above and start as empty strings when their keys are
     * absent.
     */
    @field:SerializedName("originalPriceText")
    var originalPriceText: String = ""

    @field:SerializedName("discountPercentText")
    var discountPercentText: String = ""

    @field:SerializedName("discountAmountText")
    var discountAmountText: String = ""

    @field:SerializedName("discountPriceText")
    var discountPriceText: String = ""

}
