/*
 * Gson body pairing a ringtone id with a ringtone type, both as nullable strings.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SetRingtoneRequest(
    @SerializedName("ringtoneId")
    var ringtoneId: String? = "",

    @SerializedName("ringtoneType")
    var ringtoneType: String? = ""
)
