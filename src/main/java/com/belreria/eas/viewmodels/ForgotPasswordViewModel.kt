/*
 * Sends three requests through the injected ApiServices (a phone check, an OTP check and a
 * password reset) and passes each outcome to one attached ForgotPasswordView. Each public method
 * enqueues one Retrofit call. Its callback reads the reply's responseCode and calls a
 * step-specific success method, showError or showInvalidSession. All three methods map codes to
 * view calls in the same way and share one nullable view field, which setView or mView must fill
 * for results to be seen. Callbacks read that field only when the reply arrives, so the view
 * attached at that moment receives it.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.CheckPhoneForForgotPasswordRequest
import com.belreria.eas.network.request.OTPValidForForgotPasswordRequest
import com.belreria.eas.network.request.ResetPasswordRequest
import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ForgotPasswordView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordViewModel(
    application: Application,
    private val apiService: ApiServices
) : AndroidViewModel(application) {

    /**
     * This is the only view reference used by all three callbacks. While it is null, replies are
     * still processed but no view method runs.
     */
    private var view: ForgotPasswordView? = null
    /**
     * Reads and writes the same backing field as setView, so each way of attaching replaces the
     * other. Callbacks read the view through this property.
     */
    var mView: ForgotPasswordView?
        get() = view
        set(view) {
            this.view = view
        }

    /**
     * Attaching after a request still works for replies that have not yet arrived, because each
     * callback reads the field when it runs.
     */
    fun setView(forgotPasswordView: ForgotPasswordView) {
        this.view = forgotPasswordView
    }


    /**
     * Runs asynchronously. It ends with exactly one view call except in two cases, which get
     * none: a non-2xx reply with no error body, or no view set.
     */
    fun checkPhoneForForgotPassword(request: CheckPhoneForForgotPasswordRequest) {
        try {
            // enqueue returns at once and the request runs off the calling thread. The outer try
            // therefore only covers errors raised while building or enqueuing the call, not
            // anything inside the callbacks.
            apiService.checkPhoneForForgotPassword(request)
                .enqueue(object : Callback<CheckPhoneForForgotPasswordResponse> {
                    override fun onResponse(
                        call: Call<CheckPhoneForForgotPasswordResponse?>,
                        response: Response<CheckPhoneForForgotPasswordResponse?>
                    ) {
                        // A 2xx status only says the HTTP exchange succeeded. The server's own
                        // outcome is read from responseCode below.
                        if (response.isSuccessful) {
                            // A 2xx reply with no body makes this assertion throw, and no catch in
                            // this callback covers it.
                            val data: CheckPhoneForForgotPasswordResponse = response.body()!!
                            // Codes are compared as strings. "1" goes to the success method,
                            // "1000" is decided by the error list, and "1011" goes to
                            // showInvalidSession. Every other value, "-1" included, goes to
                            // showError with the top-level message and code.
                            when (data.responseCode) {
                                "1" -> {
                                    mView?.checkPhoneSuccess(data)
                                }
                                "1000" -> {
                                    try {
                                        // Only the first error entry is examined. For example,
                                        // error = [{errorCode "1001", errorMessage "m"}] gives
                                        // showInvalidSession("m", "1001"), while a first entry
                                        // with code "1002" falls through to the next check.
                                        if (data.error != null && data.error!!.size > 0 && data.error!![0].errorCode == "1001") {
                                            mView?.showInvalidSession(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        // Any other first entry is shown as it is, and later
                                        // entries in the list are never shown.
                                        if (data.error != null && data.error!!.size > 0) {
                                            mView?.showError(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        // Reached when the error list is empty or null, so the
                                        // top-level message is used instead.
                                        mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                    } catch (e: Exception) {
                                        // Reports a failure from the list access or view calls
                                        // above with code "-1". A null exception message reaches
                                        // the view as the text "null", because toString is called
                                        // on a nullable value.
                                        mView?.showError(e.message.toString(), "-1")
                                    }
                                }
                                "1011" -> {
                                    // Unlike the "1000" path, this uses the top-level message and
                                    // code, so the view receives "1011" as the code.
                                    mView?.showInvalidSession(
                                        data.responseMessage.toString(),
                                        data.responseCode.toString()
                                    )
                                }
                                "-1" -> {
                                    // The view gets the same call as in the else branch.
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                                else -> {
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                            }
                        } else if(response.errorBody()!= null){
                            // string() reads the error body once, and the parser turns that text
                            // into a message. The fixed code "-1" is passed in place of any server
                            // code.
                            mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),"-1")
                        }
                    }

                    // Retrofit calls this when no HTTP reply is obtained or the reply cannot be
                    // converted. The Throwable is ignored and the same fixed text is always shown.
                    override fun onFailure(call: Call<CheckPhoneForForgotPasswordResponse?>, t: Throwable) {
                        mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (ex: Exception) {
            // Reads the field directly, which is the same reference that mView returns. The
            // exception message goes through the same parser used for error bodies.
            view?.showError(JsonCatchParser.getApiErrorJsonData(ex.message.toString()), "-1")
        }
    }

    /**
     * Follows the same flow as checkPhoneForForgotPassword, with otpValidSuccess as the success
     * target. Only the request, the reply type and the success call differ.
     */
    fun otpValidForForgotPassword(request: OTPValidForForgotPasswordRequest) {
        try {
            apiService.otpValidForForgotPassword(request)
                .enqueue(object : Callback<OTPValidForForgotPasswordResponse> {
                    override fun onResponse(
                        call: Call<OTPValidForForgotPasswordResponse?>,
                        response: Response<OTPValidForForgotPasswordResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val data: OTPValidForForgotPasswordResponse = response.body()!!
                            when (data.responseCode) {
                                "1" -> {
                                    mView?.otpValidSuccess(data)
                                }
                                "1000" -> {
                                    try {
                                        if (data.error != null && data.error!!.size > 0 && data.error!![0].errorCode == "1001") {
                                            mView?.showInvalidSession(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        if (data.error != null && data.error!!.size > 0) {
                                            mView?.showError(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                    } catch (e: Exception) {
                                        mView?.showError(e.message.toString(), "-1")
                                    }
                                }
                                "1011" -> {
                                    mView?.showInvalidSession(
                                        data.responseMessage.toString(),
                                        data.responseCode.toString()
                                    )
                                }
                                "-1" -> {
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                                else -> {
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                            }
                        } else if(response.errorBody()!= null){
                            mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),"-1")
                        }
                    }

                    override fun onFailure(call: Call<OTPValidForForgotPasswordResponse?>, t: Throwable) {
                        mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (ex: Exception) {
            view?.showError(JsonCatchParser.getApiErrorJsonData(ex.message.toString()), "-1")
        }
    }

    /**
     * Follows the same flow again. EmptyResponse is still read for responseCode, responseMessage
     * and error, and success goes to resetPasswordSuccess.
     */
    fun resetPassword(request: ResetPasswordRequest) {
        try {
            apiService.resetPassword(request)
                .enqueue(object : Callback<EmptyResponse> {
                    override fun onResponse(
                        call: Call<EmptyResponse?>,
                        response: Response<EmptyResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val data: EmptyResponse = response.body()!!
                            when (data.responseCode) {
                                "1" -> {
                                    mView?.resetPasswordSuccess(data)
                                }
                                "1000" -> {
                                    try {
                                        if (data.error != null && data.error!!.size > 0 && data.error!![0].errorCode == "1001") {
                                            mView?.showInvalidSession(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        if (data.error != null && data.error!!.size > 0) {
                                            mView?.showError(data.error!![0].errorMessage.toString(), data.error!![0].errorCode.toString())
                                            return
                                        }
                                        mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                    } catch (e: Exception) {
                                        mView?.showError(e.message.toString(), "-1")
                                    }
                                }
                                "1011" -> {
                                    mView?.showInvalidSession(
                                        data.responseMessage.toString(),
                                        data.responseCode.toString()
                                    )
                                }
                                "-1" -> {
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                                else -> {
                                    mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                                }
                            }
                        } else if(response.errorBody()!= null){
                            mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),"-1")
                        }
                    }

                    override fun onFailure(call: Call<EmptyResponse?>, t: Throwable) {
                        // The text and code are identical in all three methods, so they alone do
                        // not show which request failed.
                        mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (ex: Exception) {
            view?.showError(JsonCatchParser.getApiErrorJsonData(ex.message.toString()), "-1")
        }
    }

}
