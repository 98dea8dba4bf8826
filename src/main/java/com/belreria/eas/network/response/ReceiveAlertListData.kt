package com.belreria.eas.network.response

import F8.b_2
import com.belreria.eas.models.ReceiveAlertVO

/**
 * When alertList is not passed to the constructor, it defaults to an empty list.
 */
data class ReceiveAlertListData(
    @b_2("alertList")
    val alertList: List<ReceiveAlertVO> = ArrayList()
)
