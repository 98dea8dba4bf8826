/*
 * Response type carrying one ContactVO, unlike ContactListResponse, which wraps a list.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.ContactVO
import com.belreria.eas.network.base.BaseObjectResponse

class ContactResponse : BaseObjectResponse<ContactVO>()
