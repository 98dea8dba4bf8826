/*
 * Types a BaseObjectResponse whose payload is a single RegisterValidateVO for registration.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.RegisterValidateVO
import com.belreria.eas.network.base.BaseObjectResponse

class RegisterValidateResponse : BaseObjectResponse<RegisterValidateVO>()
