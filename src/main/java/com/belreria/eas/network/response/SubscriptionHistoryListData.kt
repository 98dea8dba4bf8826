package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.models.SubscribeVO

/**
 * subscriptionList has no default, so every constructor call must pass it.
 */
data class SubscriptionHistoryListData(
    @b_2("subscriptionList")
    val subscriptionList: List<SubscribeVO>
)
