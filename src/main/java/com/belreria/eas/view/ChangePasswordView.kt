/*
 * View contract that adds one success callback for a password change, alongside the BaseView error
 * callbacks.
 */
package com.belreria.eas.view

import com.belreria.eas.network.base.BaseResponse

interface ChangePasswordView : BaseView {
    fun showChangePasswordSuccess(response: BaseResponse)
}
