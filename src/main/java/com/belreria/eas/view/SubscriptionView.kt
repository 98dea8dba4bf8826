/*
 * View contract for subscriptions. It receives the subscription history, the preload data, the
 * result of a discount check and the result of subscribing. Each of these has its own response
 * type, and errors come through BaseView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.DiscountResponse
import com.belreria.eas.network.response.SubscribeResponse
import com.belreria.eas.network.response.SubscriptionHistoryListResponse
import com.belreria.eas.network.response.SubscriptionPreloadResponse

interface SubscriptionView : BaseView {
    fun showSubscriptionHistorySuccess(response: SubscriptionHistoryListResponse)
    fun showSubscriptionPreloadSuccess(response: SubscriptionPreloadResponse)
    fun showCheckDiscountSuccess(response: DiscountResponse)
    fun showSubscribeSuccess(response: SubscribeResponse)
}
