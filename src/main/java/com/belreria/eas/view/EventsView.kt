/*
 * View contract for the events screen. It receives the events list, the response to sending an
 * alert and the list of received alerts, each with its own response type.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse

interface EventsView : BaseView {
    fun showGetEventsListSuccess(response: EventsListResponse)
    fun showSendAlertSuccess(response: SendAlertResponse)
    fun showReceiveAlertSuccess(response: ReceiveAlertListResponse)
}
