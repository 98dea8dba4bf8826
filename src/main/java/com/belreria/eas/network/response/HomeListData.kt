/*
 * Carries a user profile, a banner list and three URL strings, each bound to the JSON key named in
 * its annotation.
 */
package com.belreria.eas.network.response

import com.google.gson.annotations.SerializedName
import com.belreria.eas.models.BannerVO
import com.belreria.eas.models.UserVO

data class HomeListData(
    @SerializedName("profile")
    val profile: UserVO,
    @SerializedName("bannerList")
    val bannerList: List<BannerVO> = ArrayList(),
    @SerializedName("aboutUsUrl")
    val aboutUsUrl: String,
    @SerializedName("userGuideUrl")
    val userGuideUrl: String,
    @SerializedName("tncUrl")
    val tncUrl: String
)
