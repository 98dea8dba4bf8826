/*
 * Binds BaseObjectResponse to SubscriptionPreloadData, giving the subscription options a concrete
 * response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class SubscriptionPreloadResponse : BaseObjectResponse<SubscriptionPreloadData>()
