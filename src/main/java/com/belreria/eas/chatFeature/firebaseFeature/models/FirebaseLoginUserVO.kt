/*
 * Gson model of a logged-in user, reading JSON keys id, name, phone, uid and image; absent keys
 * leave empty strings.
 */
package com.belreria.eas.chatFeature.firebaseFeature.models

import com.google.gson.annotations.SerializedName

class FirebaseLoginUserVO {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("uid")
    var uid: String = ""

    @SerializedName("image")
    var image: String = ""
}
