/*
 * Callbacks for ringtone rows: play with list position, or set as send or shake tone.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.RingtoneVO

interface RingtoneDelegate {

    fun onTapPlay(data: RingtoneVO, position: Int)
    fun onTapSetSend(data: RingtoneVO)
    fun onTapSetShake(data: RingtoneVO)
}
