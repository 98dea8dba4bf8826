/*
 * Callbacks for contact row actions; the alert toggles also pass the switch's new on/off state.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.ContactVO

interface ContactDelegate {

    fun onTapDetail(data: ContactVO)
    fun onTapPhone(data: ContactVO)
    fun onTapDelete(data: ContactVO)
    fun onTapSendAlertOnOff(data: ContactVO, onOffStatus: Boolean)
    fun onTapReceiveAlertOnOff(data: ContactVO, onOffStatus: Boolean)
}
