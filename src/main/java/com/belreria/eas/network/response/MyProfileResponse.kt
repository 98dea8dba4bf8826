/*
 * Types a BaseObjectResponse whose payload is a single UserVO for the profile.
 */
package com.belreria.eas.network.response

import com.belreria.eas.models.UserVO
import com.belreria.eas.network.base.BaseObjectResponse

class MyProfileResponse : BaseObjectResponse<UserVO>()
