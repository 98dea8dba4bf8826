/*
 * Describes one ringtone read through Gson, with its id, name, file details and two flags for
 * button and shake use.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class RingtoneVO {
    @SerializedName("id")
    var id: Int? = 0
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("fileName")
    var fileName: String? = ""
    @SerializedName("fileUrl")
    var fileUrl: String? = ""
    /**
     * Both flags default to false and are set on their own, so one ringtone can have both true.
     */
    @SerializedName("buttonRingtone")
    var buttonRingtone: Boolean = false

    @SerializedName("shakeRingtone")
    var shakeRingtone: Boolean = false
}
