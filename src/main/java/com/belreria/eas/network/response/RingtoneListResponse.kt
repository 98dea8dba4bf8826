/*
 * Binds BaseObjectResponse to RingtoneListData, giving the ringtone list a concrete response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class RingtoneListResponse : BaseObjectResponse<RingtoneListData>()
