/*
 * Callbacks for deleting or playing a screen recording item.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.ScreenRecordingVO

interface ScreenRecordDelegate {

    fun onTapDelete(data: ScreenRecordingVO)
    fun onTapPlay(data: ScreenRecordingVO)
}
