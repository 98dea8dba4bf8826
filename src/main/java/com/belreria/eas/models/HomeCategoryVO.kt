/*
 * Home category entry decoded by Gson; icon is an Int read from the imagePath key.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class HomeCategoryVO {

    @field:SerializedName("imagePath")
    var icon: Int = 0

    @field:SerializedName("id")
    var id: Int? = 0

    @field:SerializedName("name")
    var name: String? = ""
}
