/*
 * Concrete response type whose object payload is the EventListData wrapper of alerts.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class EventsListResponse : BaseObjectResponse<EventListData>()
