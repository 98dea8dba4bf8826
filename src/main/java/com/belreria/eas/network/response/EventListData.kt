/*
 * Payload holding the alertList array of EventsAlertVO; the list is mutable and defaults to empty.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName

import com.belreria.eas.models.EventsAlertVO

data class EventListData(
    @SerializedName("alertList")
    val alertList: MutableList<EventsAlertVO> = mutableListOf()
)
