/*
 * Concrete response type whose object payload is the EmergencyListData wrapper.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class EmergencyListResponse : BaseObjectResponse<EmergencyListData>()
