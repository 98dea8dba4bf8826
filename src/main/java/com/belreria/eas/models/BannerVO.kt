/*
 * Holds one banner decoded by Gson, mapping JSON keys onto differently named properties.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class BannerVO {
    @field:SerializedName("id")
    var bannerId: Int? = 0

    @field:SerializedName("name")
    var name: String? = ""

    @field:SerializedName("image")
    var imagePath: String? = ""
}
