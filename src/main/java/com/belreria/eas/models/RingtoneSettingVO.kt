/*
 * Stores the file names and paths for the shake and button ringtones as Gson maps them.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class RingtoneSettingVO {
    @SerializedName("shakeFileName")
    var shakeFileName: String? = ""
    @SerializedName("shakeFilePath")
    var shakeFilePath: String? = ""
    /**
     * Unlike the other three fields, buttonFileName is declared non-null.
     */
    @SerializedName("buttonFileName")
    var buttonFileName: String = ""
    @SerializedName("buttonFilePath")
    var buttonFilePath: String? = ""

}
