/*
 * View contract that receives the base response once a token update succeeds.
 */
package com.belreria.eas.view

import com.belreria.eas.network.base.BaseResponse

interface TokenView : BaseView {
    fun showUpdateTokenSuccess(response: BaseResponse)
}
