/*
 * Binds BaseObjectResponse to HomeListData, giving the home payload a concrete response type.
 */
package com.belreria.eas.network.response

import com.belreria.eas.network.base.BaseObjectResponse

class HomeResponse : BaseObjectResponse<HomeListData>()
