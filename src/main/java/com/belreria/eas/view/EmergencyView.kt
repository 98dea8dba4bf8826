/*
 * View contract that delivers the emergency list and a preload list of emergency categories;
 * failures arrive through BaseView.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.EmergencyCategoryListResponse
import com.belreria.eas.network.response.EmergencyListResponse

interface EmergencyView : BaseView {
    fun showEmergencyListSuccess(response: EmergencyListResponse)
    fun showEmergencyPreloadListSuccess(response: EmergencyCategoryListResponse)
}
