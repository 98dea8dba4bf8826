/*
 * Binds BaseObjectResponse to SubscriptionHistoryListData, giving the subscription history a
 * concrete response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class SubscriptionHistoryListResponse : BaseObjectResponse<SubscriptionHistoryListData>()
