/*
 * Sends a change-password request through ApiServices and turns the reply into calls on an
 * attached ChangePasswordView. setViewChangePassword must run before changePassword, because every
 * outcome goes through a null-safe call on mView and is dropped while mView is null. A successful
 * HTTP reply is sorted by its string responseCode into success, invalid-session or error
 * callbacks. An HTTP error with a body, a transport failure, or an exception while queuing the
 * call all end in showError with code "-1".
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.ChangePasswordRequest
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ChangePasswordView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel(application: Application, private val apiService: ApiServices) : AndroidViewModel(application) {

    /**
     * The callbacks read this field when the reply arrives, not when the request starts, so
     * replacing or clearing it while a request is in flight changes where that reply goes, or
     * whether it goes anywhere.
     */
    var mView: ChangePasswordView? = null
    fun setViewChangePassword(changePasswordView: ChangePasswordView) {
        this.mView = changePasswordView
    }

    fun changePassword(request: ChangePasswordRequest) {
        try {
            // Retrofit's enqueue returns at once and calls onResponse or onFailure later, so the
            // surrounding try only covers creating and queuing the call, not code inside the
            // callbacks.
            apiService.changePassword(request)
                .enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        if (response.isSuccessful) {
                            // The local val shadows the Retrofit Response, so from here on
                            // response means the parsed BaseResponse body.
                            val response = response.body()!!
                            when (response.responseCode) {
                                "1" -> {
                                    this@ChangePasswordViewModel.mView?.showChangePasswordSuccess(response)
                                }
                                "1011" -> {
                                    // Calling toString() on a nullable value gives the text
                                    // "null", so a missing message or code reaches the view as
                                    // that word instead of throwing.
                                    this@ChangePasswordViewModel.mView?.showInvalidSession(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                "-1" -> {
                                    this@ChangePasswordViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                // "1000": details come in the error list; error code "1001" means the session is invalid
                                "1000" -> {
                                    try {
                                        // Only the first error entry is reported. A null or empty
                                        // error list falls back to the top-level message and code.
                                        if (response.error != null) {
                                            if (response.error!!.size > 0) {
                                                // Worked case: if the first entry has errorCode
                                                // "1001", showInvalidSession gets that entry's
                                                // message and code. A first entry with any other
                                                // code sends the same pair to showError.
                                                if (response.error!![0].errorCode == "1001") {
                                                    this@ChangePasswordViewModel.mView?.showInvalidSession(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                } else {
                                                    this@ChangePasswordViewModel.mView?.showError(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                }
                                            } else {
                                                this@ChangePasswordViewModel.mView?.showError(
                                                    response.responseMessage.toString(),
                                                    response.responseCode.toString())
                                            }
                                        } else {
                                            this@ChangePasswordViewModel.mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString())
                                        }
                                    } catch (ex: Exception) {
                                        // Any exception in the "1000" branch is reported with the
                                        // fixed code "-1". If the exception has no message, the
                                        // view receives the text "null".
                                        this@ChangePasswordViewModel.mView?.showError(ex.message.toString(), "-1")
                                    }

                                }
                                else -> {
                                    this@ChangePasswordViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                            }
                        } else {
                            // string() reads and consumes the error body, so it is read once and
                            // handed straight to JsonCatchParser. A failed reply with no error
                            // body produces no view callback at all.
                            if (response.errorBody() != null) {
                                this@ChangePasswordViewModel.mView?.showError(
                                    JsonCatchParser.getApiErrorJsonData(
                                        response.errorBody()!!.string()
                                    ), "-1"
                                )
                            }
                        }
                    }

                    // The Throwable is not inspected, so timeouts, unreachable hosts and cancelled
                    // calls all give the same fixed text with "-1".
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        this@ChangePasswordViewModel.mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (e: Exception) {
            // Only failures while building or queuing the call reach here. The exception message
            // goes through the same parser used for HTTP error bodies.
            this@ChangePasswordViewModel.mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()),"-1")
        }
    }
}
