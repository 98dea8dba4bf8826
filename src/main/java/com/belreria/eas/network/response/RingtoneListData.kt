/*
 * Wraps the list of RingtoneVO entries read from the JSON key ringtoneList.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.RingtoneVO

data class RingtoneListData(
    @SerializedName("ringtoneList")
    val ringtoneList: List<RingtoneVO>,
)
