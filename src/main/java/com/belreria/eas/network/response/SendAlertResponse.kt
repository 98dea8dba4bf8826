/*
 * Binds BaseObjectResponse to SendAlertResponseVO, giving the send-alert result a concrete
 * response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class SendAlertResponse : BaseObjectResponse<SendAlertResponseVO>()
