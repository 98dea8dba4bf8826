/*
 * Gson body that sets an alert's boolean status by unique id; alertType is a string, not a number.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class UpdateAlertStatusRequest(
    @SerializedName("uniqueId")
    var uniqueId: String? = "",

    @SerializedName("alertType")
    var alertType: String = "1",

    @SerializedName("alertStatus")
    var alertStatus: Boolean = true
)
