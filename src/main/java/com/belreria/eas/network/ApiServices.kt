/*
 * Declares the app's Retrofit HTTP API: every method is a POST whose relative path comes from an
 * EndPoints constant, and whose request object, where present, Retrofit's converter serializes
 * into the body. A Retrofit instance turns the interface into a working client. Each method only
 * builds a Call, and nothing is sent until the caller runs execute() or enqueue(). A single Call
 * can run only once, so a repeat needs clone() or a fresh call. Each response is parsed into the
 * typed class named in its Call.
 */
package com.belreria.eas.network

import com.belreria.eas.network.EndPoints.ADD_CONTACT
import com.belreria.eas.network.EndPoints.ADD_PARTICIPANT
import com.belreria.eas.network.EndPoints.CHANGE_ALERT_STATUS
import com.belreria.eas.network.EndPoints.CHANGE_PASSWORD
import com.belreria.eas.network.EndPoints.CHAT_GROUP_LIST
import com.belreria.eas.network.EndPoints.CHECK_DISCOUNT
import com.belreria.eas.network.EndPoints.CHECK_PHONE_FOR_FORGOT_PASSWORD
import com.belreria.eas.network.EndPoints.CREATE_GROUP
import com.belreria.eas.network.EndPoints.DELETE_CONTACT
import com.belreria.eas.network.EndPoints.DELETE_GROUP
import com.belreria.eas.network.EndPoints.GET_ALERT_LIST
import com.belreria.eas.network.EndPoints.GET_EMERGENCY
import com.belreria.eas.network.EndPoints.GET_MESSAGE_LIST_GY_GROUP_ID
import com.belreria.eas.network.EndPoints.GET_PROFILE
import com.belreria.eas.network.EndPoints.GROUP_DETAIL
import com.belreria.eas.network.EndPoints.HOME
import com.belreria.eas.network.EndPoints.LEAVE_GROUP
import com.belreria.eas.network.EndPoints.LOGOUT
import com.belreria.eas.network.EndPoints.MY_CONTACT
import com.belreria.eas.network.EndPoints.OTP_VALID_FOR_FORGOT_PASSWORD
import com.belreria.eas.network.EndPoints.PRELOAD_EMERGENCY
import com.belreria.eas.network.EndPoints.PRELOAD_PARTICIPANT
import com.belreria.eas.network.EndPoints.RECEIVE_ALERT
import com.belreria.eas.network.EndPoints.REGISTER
import com.belreria.eas.network.EndPoints.REGISTER_PRELOAD
import com.belreria.eas.network.EndPoints.REMOVE_PARTICIPANT
import com.belreria.eas.network.EndPoints.RENAME_GROUP
import com.belreria.eas.network.EndPoints.RESET_PASSWORD
import com.belreria.eas.network.EndPoints.RINGTONE_LIST
import com.belreria.eas.network.EndPoints.SEARCH_CONTACT
import com.belreria.eas.network.EndPoints.SEND_ALERT
import com.belreria.eas.network.EndPoints.SEND_GROUP_MESSAGE
import com.belreria.eas.network.EndPoints.SET_RINGTONE
import com.belreria.eas.network.EndPoints.SIGN_IN
import com.belreria.eas.network.EndPoints.SUBSCRIBE
import com.belreria.eas.network.EndPoints.SUBSCRIPTION_HISTORY
import com.belreria.eas.network.EndPoints.SUBSCRIPTION_PRELOAD
import com.belreria.eas.network.EndPoints.UPDATE_PROFILE
import com.belreria.eas.network.EndPoints.UPDATE_TOKEN
import com.belreria.eas.network.EndPoints.VALIDATE_REGISTER
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.AddContactRequest
import com.belreria.eas.network.request.AddParticipantRequest
import com.belreria.eas.network.request.ChangePasswordRequest
import com.belreria.eas.network.request.CheckDiscountRequest
import com.belreria.eas.network.request.CheckPhoneForForgotPasswordRequest
import com.belreria.eas.network.request.CreateGroupRequest
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.GetEmergencyRequest
import com.belreria.eas.network.request.GetGroupListRequest
import com.belreria.eas.network.request.GetMessageListByGroupIdRequest
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.request.LoginRequest
import com.belreria.eas.network.request.OTPValidForForgotPasswordRequest
import com.belreria.eas.network.request.PageNoRequest
import com.belreria.eas.network.request.RegisterRequest
import com.belreria.eas.network.request.RenameGroupRequest
import com.belreria.eas.network.request.ResetPasswordRequest
import com.belreria.eas.network.request.SearchContactRequest
import com.belreria.eas.network.request.SendAlertRequest
import com.belreria.eas.network.request.SendGroupChatMessageRequest
import com.belreria.eas.network.request.SetRingtoneRequest
import com.belreria.eas.network.request.SubscribeRequest
import com.belreria.eas.network.request.SubscriptionHistoryRequest
import com.belreria.eas.network.request.UpdateAlertStatusRequest
import com.belreria.eas.network.request.UpdateProfileRequest
import com.belreria.eas.network.request.UpdateTokenRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.ChatMessageListByGroupIdResponse
import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.network.response.DiscountResponse
import com.belreria.eas.network.response.EmergencyCategoryListResponse
import com.belreria.eas.network.response.EmergencyListResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.HomeResponse
import com.belreria.eas.network.response.MyProfileResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse
import com.belreria.eas.network.response.ParticipantPreloadResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.RegisterPreloadResponse
import com.belreria.eas.network.response.RegisterValidateResponse
import com.belreria.eas.network.response.RingtoneListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.network.response.SendGroupChatMessageResponse
import com.belreria.eas.network.response.SubscribeResponse
import com.belreria.eas.network.response.SubscriptionHistoryListResponse
import com.belreria.eas.network.response.SubscriptionPreloadResponse
import com.belreria.eas.network.response.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServices {

    /**
     * Returns a UserResponse, the same type register returns, so sign-in and sign-up both end with
     * one user payload shape.
     */
    @POST(SIGN_IN)
    fun login(
        @Body loginRequest: LoginRequest
    ): Call<UserResponse>

    /**
     * Sends a serialized EmptyRequest body rather than no body; getHome, logout, myContact,
     * getPreloadEmergency, subscriptionPreload and getProfile do the same.
     */
    @POST(REGISTER_PRELOAD)
    fun registerPreload(
        @Body emptyRequest: EmptyRequest
    ): Call<RegisterPreloadResponse>

    /**
     * Takes the same RegisterRequest type as register but answers with a RegisterValidateResponse
     * instead of a UserResponse.
     */
    @POST(VALIDATE_REGISTER)
    fun validateRegister(
        @Body registerRequest: RegisterRequest
    ): Call<RegisterValidateResponse>

    @POST(REGISTER)
    fun register(
        @Body registerRequest: RegisterRequest
    ): Call<UserResponse>

    /**
     * Each of the three forgot-password calls has its own request type, and resetPassword is the
     * only one of them that answers with EmptyResponse.
     */
    @POST(CHECK_PHONE_FOR_FORGOT_PASSWORD)
    fun checkPhoneForForgotPassword(
        @Body checkPhoneForForgotPasswordRequest: CheckPhoneForForgotPasswordRequest
    ): Call<CheckPhoneForForgotPasswordResponse>

    @POST(OTP_VALID_FOR_FORGOT_PASSWORD)
    fun otpValidForForgotPassword(
        @Body otpValidForForgotPasswordRequest: OTPValidForForgotPasswordRequest
    ): Call<OTPValidForForgotPasswordResponse>

    @POST(RESET_PASSWORD)
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Call<EmptyResponse>

    @POST(HOME)
    fun getHome(
        @Body emptyRequest: EmptyRequest
    ): Call<HomeResponse>

    /**
     * logout, updateAlertStatus, updateToken, setRingtone and changePassword return a plain
     * BaseResponse, while calls such as addContact or resetPassword return EmptyResponse, so
     * callers must read the type named in each Call.
     */
    @POST(LOGOUT)
    fun logout(
        @Body emptyRequest: EmptyRequest
    ): Call<BaseResponse>

    @POST(MY_CONTACT)
    fun myContact(
        @Body emptyRequest: EmptyRequest
    ): Call<ContactListResponse>

    /**
     * addContact and deleteContact share AddContactRequest, so the endpoint alone decides which
     * action happens.
     */
    @POST(ADD_CONTACT)
    fun addContact(
        @Body addContactRequest: AddContactRequest
    ): Call<EmptyResponse>

    @POST(DELETE_CONTACT)
    fun deleteContact(
        @Body addContactRequest: AddContactRequest
    ): Call<EmptyResponse>

    /**
     * Takes a SearchContactRequest and returns one ContactResponse rather than the
     * ContactListResponse that myContact returns.
     */
    @POST(SEARCH_CONTACT)
    fun searchContact(
        @Body addContactRequest: SearchContactRequest
    ): Call<ContactResponse>

    /**
     * Takes a GetEmergencyRequest and yields an EmergencyListResponse, while getPreloadEmergency
     * below sends an empty body and yields an EmergencyCategoryListResponse.
     */
    @POST(GET_EMERGENCY)
    fun getEmergency(
        @Body getEmergencyRequest: GetEmergencyRequest
    ): Call<EmergencyListResponse>

    @POST(PRELOAD_EMERGENCY)
    fun getPreloadEmergency(
        @Body getEmergencyRequest: EmptyRequest
    ): Call<EmergencyCategoryListResponse>

    /**
     * Paged through a PageNoRequest, as getEventsList is, so each page needs its own call.
     */
    @POST(RECEIVE_ALERT)
    fun receiveAlert(
        @Body getEmergencyRequest: PageNoRequest
    ): Call<ReceiveAlertListResponse>
    @POST(CHANGE_ALERT_STATUS)
    fun updateAlertStatus(
        @Body updateAlertStatusRequest: UpdateAlertStatusRequest
    ): Call<BaseResponse>

    /**
     * Returns a SendAlertResponse, unlike updateAlertStatus above, which returns only a
     * BaseResponse.
     */
    @POST(SEND_ALERT)
    fun sendAlert(
        @Body sendAlertRequest: SendAlertRequest
    ): Call<SendAlertResponse>


    /**
     * Posts to UPDATE_TOKEN, whose path is easapi/api/update-device-token, and the reply is a
     * BaseResponse.
     */
    @POST(UPDATE_TOKEN)
    fun updateToken(
        @Body updateTokenRequest: UpdateTokenRequest
    ): Call<BaseResponse>

    @POST(CHAT_GROUP_LIST)
    fun getChatGroupList(
        @Body getGroupListRequest: GetGroupListRequest
    ): Call<ChatGroupListResponse>
    @POST(SET_RINGTONE)
    fun setRingtone(
        @Body setRingtoneRequest: SetRingtoneRequest
    ): Call<BaseResponse>

    @POST(CREATE_GROUP)
    fun createGroup(
        @Body createGroupRequest: CreateGroupRequest
    ): Call<CreateChatGroupResponse>

    /**
     * Both group-message calls use paths that start with eas_chat_api rather than easapi, as set
     * in EndPoints.
     */
    @POST(SEND_GROUP_MESSAGE)
    fun sendGroupChatMessage(
        @Body sendGroupChatMessageRequest: SendGroupChatMessageRequest
    ): Call<SendGroupChatMessageResponse>

    /**
     * deleteGroup, groupDetail, leaveGroup and renameGroup all return CreateChatGroupResponse, the
     * same type createGroup returns.
     */
    @POST(DELETE_GROUP)
    fun deleteGroup(
        @Body groupIdRequest: GroupIdRequest
    ): Call<CreateChatGroupResponse>

    @POST(GET_MESSAGE_LIST_GY_GROUP_ID)
    fun getMessageListByGroupID(
        @Body getEmergencyRequest: GetMessageListByGroupIdRequest
    ): Call<ChatMessageListByGroupIdResponse>

    @POST(GROUP_DETAIL)
    fun groupDetail(
        @Body groupIdRequest: GroupIdRequest
    ): Call<CreateChatGroupResponse>

    @POST(LEAVE_GROUP)
    fun leaveGroup(
        @Body groupIdRequest: GroupIdRequest
    ): Call<CreateChatGroupResponse>

    @POST(RENAME_GROUP)
    fun renameGroup(
        @Body renameGroupRequest: RenameGroupRequest
    ): Call<CreateChatGroupResponse>

    /**
     * Takes the same GroupIdRequest as groupDetail but returns a ParticipantPreloadResponse.
     */
    @POST(PRELOAD_PARTICIPANT)
    fun preloadParticipant(
        @Body groupIdRequest: GroupIdRequest
    ): Call<ParticipantPreloadResponse>

    /**
     * addParticipant and removeParticipant share AddParticipantRequest and both return
     * EmptyResponse, so only the path picks the action.
     */
    @POST(ADD_PARTICIPANT)
    fun addParticipant(
        @Body addParticipantRequest: AddParticipantRequest
    ): Call<EmptyResponse>

    @POST(REMOVE_PARTICIPANT)
    fun removeParticipant(
        @Body addParticipantRequest: AddParticipantRequest
    ): Call<EmptyResponse>

    /**
     * Takes a SubscriptionHistoryRequest rather than the PageNoRequest that receiveAlert and
     * getEventsList use.
     */
    @POST(SUBSCRIPTION_HISTORY)
    fun subscriptionHistory(
        @Body subscriptionHistoryRequest: SubscriptionHistoryRequest
    ): Call<SubscriptionHistoryListResponse>

    @POST(SUBSCRIBE)
    fun subscribe(
        @Body body: SubscribeRequest
    ): Call<SubscribeResponse>

    @POST(CHECK_DISCOUNT)
    fun checkDiscount(
        @Body body: CheckDiscountRequest
    ): Call<DiscountResponse>

    @POST(SUBSCRIPTION_PRELOAD)
    fun subscriptionPreload(
        @Body emptyRequest: EmptyRequest
    ): Call<SubscriptionPreloadResponse>

    /**
     * Posts to GET_ALERT_LIST, whose path is easapi/api/events, and returns an EventsListResponse;
     * it takes the same PageNoRequest as receiveAlert.
     */
    @POST(GET_ALERT_LIST)
    fun getEventsList(
        @Body getEmergencyRequest: PageNoRequest
    ): Call<EventsListResponse>

    /**
     * Returns a BaseResponse, whereas resetPassword in the forgot-password calls returns an
     * EmptyResponse.
     */
    @POST(CHANGE_PASSWORD)
    fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): Call<BaseResponse>

    @POST(RINGTONE_LIST)
    fun getRingtoneList(
    ): Call<RingtoneListResponse>

    @POST(GET_PROFILE)
    fun getProfile(
        @Body emptyRequest: EmptyRequest
    ): Call<MyProfileResponse>

    /**
     * Answers with the same MyProfileResponse type as getProfile.
     */
    @POST(UPDATE_PROFILE)
    fun updateProfile(
        @Body updateProfileRequest: UpdateProfileRequest
    ): Call<MyProfileResponse>

}
