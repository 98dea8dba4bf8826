/*
 * Concrete response type whose object payload is a single CheckPhoneVO.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.CheckPhoneVO
import com.belreria.eas.network.base.BaseObjectResponse

class CheckPhoneForForgotPasswordResponse : BaseObjectResponse<CheckPhoneVO>()
