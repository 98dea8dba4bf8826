/*
 * View contract that receives the user response after a successful login.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.UserResponse

interface LoginView : BaseView {
    fun showLoginSuccess(response: UserResponse)
}
