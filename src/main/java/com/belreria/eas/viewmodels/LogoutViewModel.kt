/*
 * Runs two requests on ApiServices, a group-detail lookup keyed by a GroupIdRequest and a logout
 * sent with an empty body, and reports each result to a LogoutView set through setViewLogout. Both
 * methods share mView and follow the same asynchronous pattern: enqueue returns at once, then
 * onFailure or onResponse chooses a view callback. That choice comes from the body's responseCode,
 * from error[0] when the code is "1000", or from the parsed error body when the HTTP status is not
 * 2xx. The two calls are independent, and nothing in this class orders them or links their
 * results.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.LogoutView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * apiService supplies both calls, while the Application is handed only to AndroidViewModel.
 */
class LogoutViewModel(application: Application, val apiService: ApiServices) :
    AndroidViewModel(application) {

    /**
     * Both methods read this field when their callbacks fire. If both requests are in flight, both
     * report to whichever view is attached at that moment, and a null view discards results.
     */
    var mView: LogoutView? = null

    fun setViewLogout(logoutView: LogoutView) {
        this.mView = logoutView
    }

    /**
     * Asks the server for one group's details and reports success as showGroupDetailSuccess with
     * the full CreateChatGroupResponse.
     */
    fun getGroupDetail(request: GroupIdRequest) {
        try {
            apiService.groupDetail(request).enqueue(object : Callback<CreateChatGroupResponse> {

                // A missing response, for example from no network or a timeout, always yields the
                // same fixed text and code "-1".
                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    // Only a 2xx status reaches the responseCode dispatch; the body is then
                    // treated as present.
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        // responseCode is the server's own status string, and any value other than
                        // "1", "-1", "1000" or "1011" is shown through showError.
                        when (responseData.responseCode) {
                            "1" -> {
                                mView?.showGroupDetailSuccess(responseData)
                            }
                            "-1" -> {
                                mView?.showError(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                            "1000" -> {
                                // For "1000", the first error entry decides the outcome: ["1001",
                                // msg] calls showInvalidSession(msg, "1001"), ["7", msg] calls
                                // showError(msg, "7"), and a null or empty list reports the
                                // top-level message and "1000".
                                try {
                                    if (responseData.error != null) {
                                        if (responseData.error!!.size > 0) {
                                            if (responseData.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    responseData.error!![0].errorMessage.toString(),
                                                    responseData.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    responseData.error!![0].errorMessage.toString(),
                                                    responseData.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                responseData.responseMessage.toString(),
                                                responseData.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            responseData.responseMessage.toString(),
                                            responseData.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Converts anything thrown while reading error entries into
                                    // showError with code "-1".
                                    mView?.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> {
                                // "1011" is handled like the nested "1001" code and sends the view
                                // to its invalid-session handling.
                                mView?.showInvalidSession(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                            else -> {
                                mView?.showError(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // The error body is read once with string() and reduced by JsonCatchParser
                        // to a display string. A null error body produces no callback.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // This catches only failures raised synchronously by groupDetail or enqueue, not those
            // reported later through the callback.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

    /**
     * Takes no arguments and sends a fresh EmptyRequest, so the server identifies the session from
     * whatever the ApiServices client attaches.
     */
    fun logout() {
        try {
            // The response is a plain BaseResponse, and success passes that whole object to
            // showLogoutSuccess.
            apiService.logout(EmptyRequest()).enqueue(object : Callback<BaseResponse> {

                // Like the group lookup, a transport failure is reported without checking t.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    // A 2xx status means the body was decoded as BaseResponse and its responseCode
                    // drives the outcome.
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        when (responseData.responseCode) {
                            "1" -> {
                                mView?.showLogoutSuccess(responseData)
                            }
                            "-1" -> {
                                mView?.showError(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                            "1000" -> {
                                // The same nested-error rule as in getGroupDetail applies, so a
                                // "1000" reply whose error list is empty still reaches the view,
                                // with code "1000".
                                try {
                                    if (responseData.error != null) {
                                        if (responseData.error!!.size > 0) {
                                            if (responseData.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    responseData.error!![0].errorMessage.toString(),
                                                    responseData.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    responseData.error!![0].errorMessage.toString(),
                                                    responseData.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                responseData.responseMessage.toString(),
                                                responseData.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            responseData.responseMessage.toString(),
                                            responseData.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Any exception here is turned into an error with code "-1".
                                    mView?.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> {
                                // Both "1011" here and "1001" inside the error list reach
                                // showInvalidSession.
                                mView?.showInvalidSession(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                            else -> {
                                // Unlisted codes reach the view unchanged, so the view sees the
                                // server's code exactly as sent.
                                mView?.showError(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // The error text shown is whatever JsonCatchParser extracts from the raw
                        // body string, always paired with code "-1".
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // The exception message, or the text "null" if it has none, goes through the same
            // parser used for error bodies.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }


}
