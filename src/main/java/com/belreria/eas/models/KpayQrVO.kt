/*
 * Carries one QR code URL, which stays null until Gson fills qrCodeUrl.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class KpayQrVO {
    @SerializedName("qrCodeUrl")
    var qrCodeUrl: String? = null
}
