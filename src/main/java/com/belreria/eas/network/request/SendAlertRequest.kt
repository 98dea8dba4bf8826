/*
 * Gson body carrying coordinates, a notification type code and a video-sharing flag, each under a
 * fixed JSON key.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class SendAlertRequest(
    @SerializedName("latitude")
    var latitude: Double? = 0.0,

    @SerializedName("longitude")
    var longitude: Double? = 0.0,

    @SerializedName("notiType")
    var notiType: Int = 1,

    @SerializedName("shareVideo")
    var shareVideo: Boolean = false
)
