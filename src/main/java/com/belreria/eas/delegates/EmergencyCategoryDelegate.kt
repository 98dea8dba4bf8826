/*
 * Callback fired when the user taps an emergency category item.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.EmergencyCategoryVO

interface EmergencyCategoryDelegate {
    fun onTapEmergencyCategory(data: EmergencyCategoryVO)

}
