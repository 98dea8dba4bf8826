/*
 * View contract that receives the ringtone list, and a base response when a ringtone is set.
 */
package com.belreria.eas.view

import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.response.RingtoneListResponse

interface RingtoneSettingView : BaseView {
    fun showGetRingtoneListSuccess(response: RingtoneListResponse)
    fun showSetRingtoneSuccess(response: BaseResponse)
}
