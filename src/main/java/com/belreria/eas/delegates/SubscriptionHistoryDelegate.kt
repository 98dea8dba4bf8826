/*
 * Callback for opening the details of a subscription history entry.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.SubscribeVO

interface SubscriptionHistoryDelegate {
    fun onTapSubscriptionDetail(data: SubscribeVO)
}
