/*
 * Binds BaseObjectResponse to ParticipantPreloadListData, giving the participant list a concrete
 * response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class ParticipantPreloadResponse : BaseObjectResponse<ParticipantPreloadListData>()
