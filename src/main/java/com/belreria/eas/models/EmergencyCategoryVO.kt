/*
 * Emergency category decoded by Gson; id and status are Long and stay zero when absent.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class EmergencyCategoryVO {

    @field:SerializedName("id")
    var id: Long = 0L

    @field:SerializedName("status")
    var status: Long = 0L

    @field:SerializedName("categoryName")
    var categoryName: String? = ""
}
