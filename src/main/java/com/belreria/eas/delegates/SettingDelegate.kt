/*
 * Callback fired when the user taps a settings item.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.SettingVO

interface SettingDelegate {
    fun onTapSettingDetail(data: SettingVO)
}
