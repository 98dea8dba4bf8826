/*
 * Callbacks for tapping a group contact, with its list position, or its phone.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.ContactVO

interface GroupContactDelegate {

    fun onTapContact(data: ContactVO, position: Int)
    fun onTapPhone(data: ContactVO)
}
