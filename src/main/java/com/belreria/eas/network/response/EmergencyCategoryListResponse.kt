/*
 * Concrete response type whose object payload is the EmergencyCategoryListData wrapper.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class EmergencyCategoryListResponse : BaseObjectResponse<EmergencyCategoryListData>()
