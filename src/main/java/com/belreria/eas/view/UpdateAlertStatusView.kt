/*
 * View contract that receives the base response after an alert status update.
 */
package com.belreria.eas.view

import com.belreria.eas.network.base.BaseResponse

interface UpdateAlertStatusView : BaseView {
    fun showUpdateAlertSuccess(response: BaseResponse)
}
