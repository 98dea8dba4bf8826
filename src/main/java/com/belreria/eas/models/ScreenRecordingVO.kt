/*
 * Describes one screen recording by name and path, keeping duration and fileSize as strings rather
 * than numbers.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class ScreenRecordingVO {
    @SerializedName("name")
    var name: String? = ""
    @SerializedName("path")
    var path: String? = ""
    @SerializedName("duration")
    var duration: String? = ""
    @SerializedName("fileSize")
    var fileSize: String? = ""
}
