package com.belreria.eas.network.response

import F8.b_2
import com.belreria.eas.models.SubscribeVO

/**
 * subscriptionList has no default, so every constructor call must pass it.
 */
data class SubscriptionHistoryListData(
    @b_2("subscriptionList")
    val subscriptionList: List<SubscribeVO>
)
