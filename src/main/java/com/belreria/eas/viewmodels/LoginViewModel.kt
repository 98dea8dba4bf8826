/*
 * Sends a login request through the injected ApiServices and reports the result to a LoginView.
 * Call setViewLogin before login, because every outcome is delivered only through the nullable
 * mView, and nothing is returned to the caller. Retrofit's enqueue returns at once and later runs
 * exactly one of onFailure or onResponse. onResponse picks a view method from the body's
 * responseCode, or from the first entry of its error list when that code is "1000". Replies with a
 * non-2xx status are passed through JsonCatchParser.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.LoginRequest
import com.belreria.eas.network.response.UserResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.LoginView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application goes only to AndroidViewModel, and apiService is the single source of network
 * calls here.
 */
class LoginViewModel(application: Application, val apiService: ApiServices) : AndroidViewModel(application) {

    /**
     * mView is read when each callback fires, not when login is called, so a view swapped in
     * mid-request receives the result, and a null view drops it silently.
     */
    var mView: LoginView? = null

    fun setViewLogin(loginView: LoginView) {
        this.mView = loginView
    }

    /**
     * Returns before the server answers, so callers must wait for a LoginView callback instead of
     * a return value.
     */
    fun login(request: LoginRequest) {
        try {
            apiService.login(request).enqueue(object : Callback<UserResponse> {

                // Any call that produced no HTTP response ends here with the same fixed message
                // and code "-1", whatever t contains.
                override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")

                }

                override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                    // isSuccessful covers statuses 200 to 299, and only then is the body decoded
                    // as UserResponse.
                    if (response.isSuccessful) {
                        val responseData = response.body()!!
                        // The server's responseCode string is separate from the HTTP status; a
                        // code matching no branch, for example "2", falls to else and is shown as
                        // an error with its own message.
                        when (responseData.responseCode) {
                            "1" -> {
                                mView?.showLoginSuccess(responseData)
                            }
                            "-1" -> {
                                mView?.showError(
                                    responseData.responseMessage.toString(),
                                    responseData.responseCode.toString()
                                )
                            }
                            "1000" -> {
                                // Only error[0] is consulted: errorCode "1001" goes to
                                // showInvalidSession, any other code goes to showError with that
                                // entry's text, and a null or empty list falls back to
                                // responseMessage and responseCode.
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
                                    // Anything thrown while reading the error list becomes a view
                                    // error with code "-1" instead of escaping the callback.
                                    mView?.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> {
                                // A top-level "1011" reaches the same showInvalidSession path as
                                // an error entry carrying "1001".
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
                        // ResponseBody.string() consumes the error stream, so it can be read only
                        // once. If errorBody is null, the view hears nothing for this response.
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
            // This catches only exceptions thrown while building or enqueuing the call; their
            // message goes through the same parser as an error body.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }


}
