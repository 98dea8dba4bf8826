/*
 * Wraps the list of SubscribeVO records read from the JSON key subscriptionList.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.SubscribeVO

data class SubscriptionHistoryListData(
    @SerializedName("subscriptionList")
    val subscriptionList: List<SubscribeVO>
)
