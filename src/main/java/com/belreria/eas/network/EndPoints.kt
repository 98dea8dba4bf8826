/*
 * Holds the server paths that ApiServices puts in its @POST annotations, declared const so they
 * can be annotation arguments. None of them starts with a slash, so Retrofit resolves each one
 * against the base URL's path rather than the host root. Every string must match the server's path
 * exactly.
 */
package com.belreria.eas.network

object EndPoints {
    /**
     * The paths mix camelCase and hyphenated forms, so a new constant must copy the server's
     * spelling rather than follow a local convention.
     */
    const val REGISTER_PRELOAD= "easapi/api/registerPreload"
    const val VALIDATE_REGISTER= "easapi/api/validate-register-2"
    const val REGISTER= "easapi/api/register-2"
    const val SIGN_IN = "easapi/api/login"
    const val CHECK_PHONE_FOR_FORGOT_PASSWORD = "easapi/api/check-phone-for-forgot-password"
    const val OTP_VALID_FOR_FORGOT_PASSWORD = "easapi/api/validate-otp"
    const val RESET_PASSWORD = "easapi/api/reset-password"
    const val CHANGE_PASSWORD = "easapi/api/changePassword"
    const val HOME = "easapi/api/home"
    const val LOGOUT = "easapi/api/logout"
    const val MY_CONTACT = "easapi/api/my-contact"
    const val ADD_CONTACT = "easapi/api/add-contact"
    const val DELETE_CONTACT = "easapi/api/delete-contact"
    const val GET_EMERGENCY = "easapi/api/emergency-contacts"
    const val PRELOAD_EMERGENCY = "easapi/api/preloadEmergencyContacts"
    const val CHANGE_ALERT_STATUS = "easapi/api/update-alert-status"
    const val SEND_ALERT = "easapi/api/send-alert"
    const val RECEIVE_ALERT = "easapi/api/receive-alert"
    const val SEARCH_CONTACT = "easapi/api/search-contact"
    const val RINGTONE_LIST = "easapi/api/ringtone-list"
    const val UPDATE_TOKEN = "easapi/api/update-device-token"
    const val CREATE_GROUP = "easapi/api/create-group"
    const val GROUP_DETAIL = "easapi/api/group-detail-info"
    const val DELETE_GROUP = "easapi/api/delete-group"
    const val LEAVE_GROUP = "easapi/api/leave-group"
    const val RENAME_GROUP = "easapi/api/rename-group"
    const val PRELOAD_PARTICIPANT = "easapi/api/add-participant-preload"
    const val ADD_PARTICIPANT = "easapi/api/add-participant"
    const val REMOVE_PARTICIPANT = "easapi/api/remove-participant"
    const val CHAT_GROUP_LIST = "easapi/api/group-list"
    /**
     * The two group-message paths sit under eas_chat_api/groupMessage, while every other path here
     * sits under easapi/api.
     */
    const val GET_MESSAGE_LIST_GY_GROUP_ID= "eas_chat_api/groupMessage/findMessageByGroupId"
    const val SEND_GROUP_MESSAGE= "eas_chat_api/groupMessage/sendMessage"
    const val SET_RINGTONE = "easapi/api/set-ringtone"
    const val SUBSCRIPTION_PRELOAD = "easapi/api/subscription-preload"
    const val SUBSCRIBE = "easapi/api/subscribe"
    const val CHECK_DISCOUNT = "easapi/api/check-discount"
    const val SUBSCRIPTION_HISTORY = "easapi/api/subscription-history"
    /**
     * Used by getEventsList, and despite the constant's name, the path is events.
     */
    const val GET_ALERT_LIST = "easapi/api/events"
    const val GET_PROFILE = "easapi/api/getProfile"
    const val UPDATE_PROFILE = "easapi/api/updateProfile"
}
