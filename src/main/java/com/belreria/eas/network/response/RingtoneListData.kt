package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.models.RingtoneVO

/**
 * ringtoneList has no default, so every constructor call must pass it.
 */
data class RingtoneListData(
    @b_2("ringtoneList")
    val ringtoneList: List<RingtoneVO>,
)
