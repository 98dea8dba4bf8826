/*
 * Maps a chat message record to and from Firebase Realtime Database, with all fields nullable so
 * missing children stay null.
 */
package com.belreria.eas.chatFeature.firebaseFeature.models

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
class FirebaseChatMessage {
    var userId: String? = null
    var image: String? = null
    var name: String? = null
    var message: String? = null
    var time: String? = null

    /**
     * Firebase needs this no-argument constructor to build instances when reading snapshots.
     */
    constructor() {}
    constructor(
        id: String,
        userImagePath: String?,
        name: String?,
        message: String?,
        time: String?
    ) {
        this.userId = id
        this.image = userImagePath
        this.name = name
        this.message = message
        this.time = time
    }
}
