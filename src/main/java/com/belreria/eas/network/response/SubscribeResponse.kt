/*
 * Types a BaseObjectResponse whose payload is a single SubscribeVO for a subscription.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.SubscribeVO
import com.belreria.eas.network.base.BaseObjectResponse

class SubscribeResponse : BaseObjectResponse<SubscribeVO>()
