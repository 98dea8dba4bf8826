/*
 * Holds a payment response that Gson reads from JSON, using each SerializedName key rather than
 * the Kotlin name, so merch_code fills merchCode and prepay_id fills prepayId.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class KBZPaymentVO {
    @SerializedName("appid")
     var appId: String? = ""
    @SerializedName("merch_code")
     var merchCode: String? = ""
    @SerializedName("timestamp")
     var timestamp: String? = ""
    @SerializedName("signKey")
     var signKey: String? = ""
    @SerializedName("prepay_id")
     var prepayId: String? = ""
    @SerializedName("merch_order_id")
     var merchOrderId: String? = ""
    @SerializedName("result")
     var result: String? = ""
    @SerializedName("msg")
     var msg: String? = ""
    @SerializedName("code")
     var code: String? = ""
    @SerializedName("nonce_str")
     var nonceStr: String? = ""
    @SerializedName("sign_type")
     var signType: String? = ""
    @SerializedName("sign")
     var sign: String? = ""
    @SerializedName("qrCode")
     var qrCode: String? = ""
}
