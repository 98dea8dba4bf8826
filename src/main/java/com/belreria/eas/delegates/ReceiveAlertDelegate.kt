/*
 * Callbacks for actions on a received alert: calling, watching live, map, and opening details.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.ReceiveAlertVO

interface ReceiveAlertDelegate {

    fun onTapPhone(data: ReceiveAlertVO)
    fun onTapLive(data: ReceiveAlertVO)
    fun onTapMap(data: ReceiveAlertVO)
    fun onTapReceivedDetail(data: ReceiveAlertVO)

}
