/*
 * Callbacks for three forgot-password results: the phone check, OTP validation, and a password
 * reset acknowledged with an empty response. Errors go through BaseView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse

interface ForgotPasswordView : BaseView {
    fun checkPhoneSuccess(response: CheckPhoneForForgotPasswordResponse)
    fun otpValidSuccess(response: OTPValidForForgotPasswordResponse)
    fun resetPasswordSuccess(response: EmptyResponse)
}
