/*
 * Pairs a setting id and name with an image shown next to it.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName
import android.graphics.drawable.Drawable

class SettingVO {
    @SerializedName("id")
    var id: Int = 0
    /**
     * image holds an Android Drawable object, not a JSON value such as a URL string.
     */
    @SerializedName("image")
    var image: Drawable? = null
    @SerializedName("name")
    var name: String? = ""
}
