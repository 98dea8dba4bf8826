/*
 * Callbacks for tapping a home category item or the receive action.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.HomeCategoryVO

interface HomeCategoryDelegate {
    fun onTapDetail(data: HomeCategoryVO)
    fun onTapReceive()
}
