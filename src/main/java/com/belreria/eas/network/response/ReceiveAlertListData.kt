/*
 * Wraps the ReceiveAlertVO list read from alertList, which defaults to empty when a Kotlin caller
 * omits it.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.ReceiveAlertVO

data class ReceiveAlertListData(
    @SerializedName("alertList")
    val alertList: List<ReceiveAlertVO> = ArrayList()
)
