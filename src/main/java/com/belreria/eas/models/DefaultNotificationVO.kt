/*
 * Holds the required notification type code, plus a title and body with fallback text.
 */
package com.belreria.eas.models

data class DefaultNotificationVO(
    val notiType: Int,
    val title: String = "Notification",
    val body: String = "EAS Description"
)
