/*
 * Describes one package read through Gson, keeping number-like values such as price and
 * noOfContact as strings next to the text fields priceText and noOfDaysText.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class PackageVO {
    /**
     * id stays 0 when the JSON omits it.
     */
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("noOfContact")
    var noOfContact: String = ""
    @SerializedName("noOfDaysText")
    var noOfDaysText: String = ""
    @SerializedName("price")
    var price: String = ""
    @SerializedName("priceText")
    var priceText: String = ""
    @SerializedName("colorCode")
    var colorCode: String = ""
    @SerializedName("inAppPurchaseId")
    var inAppPurchaseId: String = ""
}
