/*
 * Both the profile fetch and the profile update deliver a MyProfileResponse to this view.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.MyProfileResponse

interface MyProfileView : BaseView {
    fun showMyProfileSuccess(response: MyProfileResponse)
    fun showUpdateProfileSuccess(response: MyProfileResponse)
}
