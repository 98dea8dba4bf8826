/*
 * Holds a subscription transaction that Gson reads from JSON, joining the chosen package and
 * payment method with price and transaction time.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class SubscribeVO {

    /**
     * kPayResponse and kpayQRResponse are nested objects that stay null unless the JSON includes
     * them, so callers must check them for null first.
     */
    @SerializedName("kpayResponse")
    var kPayResponse: KBZPaymentVO? = null
    @SerializedName("kpayQRResponse")
    var kpayQRResponse: KpayQrVO? = null
    /**
     * subscriptionId is a number defaulting to 0, while packageId and paymentMethodId are kept as
     * strings.
     */
    @SerializedName("subscriptionId")
    var subscriptionId: Long = 0
    @SerializedName("txnRefNo")
    var txnRefNo: String = ""
    @SerializedName("paymentMethodId")
    var paymentMethodId: String = ""
    @SerializedName("paymentMethodName")
    var paymentMethodName: String = ""
    @SerializedName("paymentMethodImage")
    var paymentMethodImage: String = ""
    @SerializedName("packageId")
    var packageId: String = ""
    @SerializedName("packageName")
    var packageName: String = ""
    @SerializedName("noOfContact")
    var noOfContact: String = ""
    @SerializedName("totalPrice")
    var totalPrice: String = ""
    @SerializedName("totalPriceText")
    var totalPriceText: String = ""
    @SerializedName("txnTime")
    var txnTime: String = ""


}
