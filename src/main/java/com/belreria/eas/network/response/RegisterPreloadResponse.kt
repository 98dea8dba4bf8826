/*
 * Types a BaseObjectResponse whose payload is a single RegisterPreloadVO for registration.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.RegisterPreloadVO
import com.belreria.eas.network.base.BaseObjectResponse

class RegisterPreloadResponse : BaseObjectResponse<RegisterPreloadVO>()
