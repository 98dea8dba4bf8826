/*
 * Binds BaseObjectResponse to ReceiveAlertListData, giving the received alert list a concrete
 * response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class ReceiveAlertListResponse : BaseObjectResponse<ReceiveAlertListData>()
