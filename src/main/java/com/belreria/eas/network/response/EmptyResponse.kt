/*
 * Adds nothing to BaseResponse, giving calls without a payload a concrete type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseResponse

class EmptyResponse : BaseResponse()
