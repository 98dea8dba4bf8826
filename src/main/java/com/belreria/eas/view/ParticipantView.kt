/*
 * View contract for participant management. It receives a preload response, plus empty-bodied
 * acknowledgements for adding or removing a participant.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.ParticipantPreloadResponse

interface ParticipantView : BaseView {
    fun showPreloadParticipantSuccess(response: ParticipantPreloadResponse)
    fun showAddParticipantSuccess(response: EmptyResponse)
    fun showRemoveParticipantSuccess(response: EmptyResponse)
}
