/*
 * Callbacks for emergency items: dialing a phone number, opening details, showing a map.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.EmergencyVO

interface EmergencyDelegate {
    fun onTapPhoneCall(phone: String)
    fun onTapEmergencyDetail(data: EmergencyVO)
    fun onTapMap(data: EmergencyVO)
}
