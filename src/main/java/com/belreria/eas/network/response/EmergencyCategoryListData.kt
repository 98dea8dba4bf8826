/*
 * Payload that Gson fills from a JSON object whose categoryList array holds EmergencyCategoryVO
 * items.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

import com.belreria.eas.models.EmergencyCategoryVO

data class EmergencyCategoryListData(
    @SerializedName("categoryList")
    val categoryList: List<EmergencyCategoryVO>
)
