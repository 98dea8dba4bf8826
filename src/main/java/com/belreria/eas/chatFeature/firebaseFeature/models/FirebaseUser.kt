/*
 * Firebase database model of a chat user; the empty constructor lets Firebase build it from
 * snapshots.
 */
package com.belreria.eas.chatFeature.firebaseFeature.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
class FirebaseUser {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    /**
     * Starts empty rather than null unless the second constructor passes null.
     */
    var image: String? = ""

    constructor() {}
    constructor(
        userId: String?,
        username: String?,
        phone: String?,
        image: String?
    ) {
        this.id = userId
        this.name = username
        this.phone = phone
        this.image = image
    }
}
