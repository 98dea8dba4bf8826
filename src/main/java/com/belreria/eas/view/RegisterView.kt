/*
 * View contract for registration. It receives preload data, a validation result, and the user
 * response once registration succeeds; errors use BaseView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.RegisterPreloadResponse
import com.belreria.eas.network.response.RegisterValidateResponse
import com.belreria.eas.network.response.UserResponse

interface RegisterView : BaseView {
    fun showRegisterSuccess(response: UserResponse)
    fun showValidateRegisterSuccess(response: RegisterValidateResponse)
    fun showRegisterPreloadSuccess(response: RegisterPreloadResponse)
}
