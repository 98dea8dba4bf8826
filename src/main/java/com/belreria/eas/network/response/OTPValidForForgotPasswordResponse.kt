/*
 * Types a BaseObjectResponse whose payload is a SecurityKeyVO for the forgot-password step.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.SecurityKeyVO
import com.belreria.eas.network.base.BaseObjectResponse

class OTPValidForForgotPasswordResponse : BaseObjectResponse<SecurityKeyVO>()
