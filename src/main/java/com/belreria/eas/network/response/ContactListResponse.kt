/*
 * Concrete response type whose object payload is the ContactListData wrapper.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class ContactListResponse : BaseObjectResponse<ContactListData>()
