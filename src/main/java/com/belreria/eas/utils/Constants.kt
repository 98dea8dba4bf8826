/*
 * Holds app-wide constants in a companion object: API result codes kept as strings, language tags,
 * intent extra keys, numeric type flags for register versus forgot-password and for alert volume,
 * and folder names for recordings and ringtones.
 */
package com.belreria.eas.utils

import android.annotation.SuppressLint
import android.os.Environment

class Constants {
    companion object
    {
        const val API_SUCCESS_CODE = "1"
        const val API_FAILED_CODE = "-1"

        const val API_MULTI_ERROR_CODE = "1000"
        const val INVALID_SESSION_CODE = "1011"
        const val INVALID_SESSION_MULTIPLE_CODE = "1001"

        // This is the only mutable member, so any code can read or change it as shared global
        // state.
        var isInChat = false
        const val LANG_MY = "my"
        const val LANG_EN = "en"

        const val CHAT_DATA = "chatCarryData"
        const val CARRY_DATA = "NotificationCarryData"
        const val NOTIFICATION_RINGTONE_TYPE = "NotificationRingtoneType"
        const val CONNECTION_FAIL = "Please Check You Internet Connection"

        const val REGISTER_TYPE = 1
        const val FORGOT_PASSWORD_TYPE = 2

        const val ALERT_VOLUME_WITH_NOTIFICATION = 0
        const val ALERT_VOLUME_WITH_MEDIA = 1

        const val DIRECTORY = "EAS Recordings"
        const val LANG_THAI = "th"
        const val COUNT_DOWN = 2

        // This is a plain val rather than const because it takes its value from the platform's
        // Downloads directory field.
        @SuppressLint("InlinedApi")
        val PARENT_DIRECTORY: String = Environment.DIRECTORY_DOWNLOADS
        const val RINGTONE_DIRECTORY = "EAS Ringtones"
    }
}
