/*
 * Callbacks for tapping an event alert's map or its details.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.EventsAlertVO

interface EventsDelegate {
    fun onTapMap(data: EventsAlertVO)
    fun onTapEventsDetail(data: EventsAlertVO)
}
