/*
 * Immutable chat notification payload; only notiType is required, and every other field falls back
 * to a default text, zero or an empty string.
 */
package com.belreria.eas.models

data class ChatNotificationVO(
    val notiType: Int,
    val title: String = "Notification",
    val body: String = "EAS Description",

    val message: String = "",
    val groupId: Long = 0,
    val groupName: String = "",
    val groupPhoto: String = "",
    val senderId: String = "",
    val senderName: String = "",
    val sentTime: String = ""
)
