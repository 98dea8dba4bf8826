/*
 * Concrete response type whose object payload is a single DiscountVO.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.DiscountVO
import com.belreria.eas.network.base.BaseObjectResponse

class DiscountResponse : BaseObjectResponse<DiscountVO>()
