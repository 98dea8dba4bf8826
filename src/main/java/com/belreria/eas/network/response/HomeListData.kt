package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName as b_2
import com.belreria.eas.models.BannerVO
import com.belreria.eas.models.UserVO

/**
 * Only bannerList may be left out of the constructor; it then defaults to an empty list.
 */
data class HomeListData(
    @b_2("profile")
    val profile: UserVO,
    @b_2("bannseList")
    val bannerList: List<BannerVO> = ArrayList(),
    @b_2("aboutUsUrl")
    val aboutUsUrl: String,
    @b_2("userGuideUrl")
    val userGuideUrl: String,
    @b_2("tncUrl")
    val tncUrl: String
)
