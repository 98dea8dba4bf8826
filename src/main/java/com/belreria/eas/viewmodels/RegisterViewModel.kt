/*
 * Sends registration requests through the injected ApiServices and reports each outcome to an
 * attached RegisterView. The view must first be attached with setViewRegister. Every callback goes
 * through the nullable mView, so results that arrive with no view attached are dropped. All three
 * request methods follow the same path: build a Retrofit Call, enqueue it, and in the asynchronous
 * callback map the outcome onto a success method, showInvalidSession or showError. The outcome may
 * be the server's responseCode, the first entry of its error list, an HTTP error body or a thrown
 * exception. Outcomes not described by a server response code carry "-1": transport failures,
 * error bodies and caught exceptions.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.RegisterRequest
import com.belreria.eas.network.response.RegisterPreloadResponse
import com.belreria.eas.network.response.RegisterValidateResponse
import com.belreria.eas.network.response.UserResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.RegisterView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is handed to AndroidViewModel, and the API service is supplied by whoever
 * constructs this view model instead of being created here.
 */
class RegisterViewModel(application: Application, private val apiService: ApiServices) :
    AndroidViewModel(application) {
    /**
     * Receives every outcome of the request methods. It stays null until setViewRegister is
     * called, and while it is null each ?. call is skipped, so nothing is reported.
     */
    var mView: RegisterView? = null

    /**
     * Replaces any earlier view. Callbacks read mView when they run, so requests already enqueued
     * report to the newest view.
     */
    fun setViewRegister(registerView: RegisterView) {
        mView = registerView
    }


    /**
     * Submits the registration form; the outcome arrives later through the view, not through a
     * return value.
     */
    fun register(request: RegisterRequest) {
        try {
            // The service method returns a nullable Call, and the !! below turns a null into an
            // exception that the outer catch reports.
            val modelCall: Call<UserResponse>? = apiService.register(request)
            // enqueue returns at once and runs the callback later, so the surrounding try covers
            // only building and submitting the call, not the handling inside onResponse.
            modelCall!!.enqueue(object : Callback<UserResponse> {
                // Reached when no HTTP response was obtained at all. The throwable is not
                // inspected, so every such case shows the same fixed message with code "-1".
                override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<UserResponse>,
                    response: Response<UserResponse>
                ) {
                    // isSuccessful covers only HTTP 2xx statuses. Anything else falls to the
                    // error-body branch, and a non-2xx response without an error body reports
                    // nothing to the view.
                    if (response.isSuccessful) {
                        val mData = response.body()!!
                        // The application-level result travels in responseCode as a string, so the
                        // branches match exact text: "1" is success, "1011" is an invalid session,
                        // "1000" carries detailed errors, and any other code shows the top-level
                        // message.
                        when (mData.responseCode) {
                            "1" -> {
                                mView?.showRegisterSuccess(mData)
                            }
                            "1011" -> {
                                // The session case passes the server's message and code through
                                // unchanged, so the view can tell it apart from an ordinary error.
                                mView?.showInvalidSession(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )
                                return
                            }
                            "1000" -> {
                                // Exceptions raised while inspecting the error list are caught
                                // here and shown with their exception message and code "-1".
                                try {
                                    // A missing error list falls back to the top-level message
                                    if (mData.error != null) {
                                        if (mData.error!!.size > 0) {
                                            // Only the first error entry is examined. For example,
                                            // a list whose first entry has errorCode "1001" and
                                            // message "msg" reaches showInvalidSession("msg",
                                            // "1001"). A first entry with errorCode "1002" instead
                                            // goes to showError with that entry's message and
                                            // "1002".
                                            if (mData.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            } else {
                                                mView?.showError(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            }
                                        } else {
                                            // An error list that is present but empty also falls
                                            // back to responseMessage and responseCode, which here
                                            // is "1000".
                                            mView?.showError(
                                                mData.responseMessage.toString(),
                                                mData.responseCode.toString()
                                            )
                                            return
                                        }
                                    } else {
                                        mView?.showError(
                                            mData.responseMessage.toString(),
                                            mData.responseCode.toString()
                                        )
                                    }

                                } catch (e: Exception) {
                                    // e.message can be null, in which case toString() produces the
                                    // text "null" for display.
                                    mView?.showError(
                                        e.message.toString(),
                                        "-1"
                                    )

                                    return
                                }

                            }
                            else -> {
                                // Unknown codes are still shown to the user with the server's own
                                // message and code.
                                mView?.showError(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )

                            }
                        }
                    } else if (response.errorBody() != null) {

                        // The raw error body text is passed to JsonCatchParser.getApiErrorJsonData
                        // to get the displayed message. string() consumes the body stream, so the
                        // body is read only this once.
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                (response.errorBody()!!.string())
                            ), "-1"
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // Catches exceptions thrown while creating or enqueuing the call, such as the null
            // Call above. The exception message goes through the same parser used for error
            // bodies.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(
                    e.message.toString()
                ), "-1"
            )
        }
    }

    /**
     * Requests the preload response with an EmptyRequest body and delivers it to
     * showRegisterPreloadSuccess; failures are handled as in register.
     */
    fun registerPreload() {
        try {
            // As in register, a null Call from the service reaches the outer catch through the !!
            // on the next line.
            val modelCall: Call<RegisterPreloadResponse>? =
                apiService.registerPreload(EmptyRequest())
            modelCall!!.enqueue(object : Callback<RegisterPreloadResponse> {
                override fun onFailure(call: Call<RegisterPreloadResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<RegisterPreloadResponse>,
                    response: Response<RegisterPreloadResponse>
                ) {
                    if (response.isSuccessful) {
                        // Response handling is identical to register apart from the success
                        // callback, so any change to the code mapping has to be made in all three
                        // methods to keep them consistent.
                        val mData = response.body()!!
                        when (mData.responseCode) {
                            "1" -> {
                                mView?.showRegisterPreloadSuccess(mData)
                            }
                            "1011" -> {
                                mView?.showInvalidSession(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )
                                return
                            }
                            "1000" -> {
                                try {
                                    // A missing error list falls back to the top-level message
                                    if (mData.error != null) {
                                        if (mData.error!!.size > 0) {
                                            // The "1001" code inside the error list is treated
                                            // like the top-level "1011": both route to
                                            // showInvalidSession, but with the error entry's
                                            // message and code.
                                            if (mData.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            } else {
                                                mView?.showError(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            }
                                        } else {
                                            mView?.showError(
                                                mData.responseMessage.toString(),
                                                mData.responseCode.toString()
                                            )
                                            return
                                        }
                                    } else {
                                        mView?.showError(
                                            mData.responseMessage.toString(),
                                            mData.responseCode.toString()
                                        )
                                    }

                                } catch (e: Exception) {
                                    // The exception's own message is shown directly here, not
                                    // passed through JsonCatchParser as in the outer catch.
                                    mView?.showError(
                                        e.message.toString(),
                                        "-1"
                                    )

                                    return
                                }

                            }
                            else -> {
                                // Any code other than "1", "1011" or "1000" ends here, keeping the
                                // server's code so the view can still tell cases apart.
                                mView?.showError(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )

                            }
                        }
                    } else if (response.errorBody() != null) {

                        // Only reached for non-2xx statuses. The parsed text is shown with "-1"
                        // because no server responseCode is available.
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                (response.errorBody()!!.string())
                            ), "-1"
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception from apiService.registerPreload or from enqueue ends here, so a setup
            // failure shows an error on screen instead of propagating to the caller.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(
                    e.message.toString()
                ), "-1"
            )
        }
    }

    /**
     * Sends the same RegisterRequest type as register, but to the validateRegister endpoint, and
     * reports success to showValidateRegisterSuccess. The two methods are independent and share no
     * state besides mView.
     */
    fun validateRegister(request: RegisterRequest) {
        try {
            val modelCall: Call<RegisterValidateResponse>? = apiService.validateRegister(request)
            modelCall!!.enqueue(object : Callback<RegisterValidateResponse> {
                override fun onFailure(call: Call<RegisterValidateResponse>, t: Throwable) {
                    // Same fixed connectivity message as in the other two methods.
                    mView?.showError(
                        "Please Check You Internet Connection",
                        "-1"
                    )
                }

                override fun onResponse(
                    call: Call<RegisterValidateResponse>,
                    response: Response<RegisterValidateResponse>
                ) {
                    if (response.isSuccessful) {
                        val mData = response.body()!!
                        // Only "1" counts as a passed validation; every other code ends in
                        // showInvalidSession or showError.
                        when (mData.responseCode) {
                            "1" -> {
                                mView?.showValidateRegisterSuccess(mData)
                            }
                            "1011" -> {
                                mView?.showInvalidSession(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )
                                return
                            }
                            "1000" -> {
                                try {
                                    // A missing error list falls back to the top-level message
                                    if (mData.error != null) {
                                        if (mData.error!!.size > 0) {
                                            if (mData.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            } else {
                                                mView?.showError(
                                                    mData.error!![0].errorMessage.toString(),
                                                    mData.error!![0].errorCode.toString()
                                                )
                                                return
                                            }
                                        } else {
                                            mView?.showError(
                                                mData.responseMessage.toString(),
                                                mData.responseCode.toString()
                                            )
                                            return
                                        }
                                    } else {
                                        // A null error list gives the same result as an empty one:
                                        // the top-level message with code "1000".
                                        mView?.showError(
                                            mData.responseMessage.toString(),
                                            mData.responseCode.toString()
                                        )
                                    }

                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(),
                                        "-1"
                                    )

                                    return
                                }

                            }
                            else -> {
                                // For example, a response with responseCode "5" and
                                // responseMessage "msg" leads to showError("msg", "5").
                                mView?.showError(
                                    mData.responseMessage.toString(),
                                    mData.responseCode.toString()
                                )

                            }
                        }
                    } else if (response.errorBody() != null) {

                        // A non-2xx validation response is reported through the parsed error body,
                        // the same way as in the other two methods.
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                (response.errorBody()!!.string())
                            ), "-1"
                        )
                    }
                }
            })
        } catch (e: Exception) {
            // Setup failures of the validation call are reported like those of register and
            // registerPreload, with the parsed exception message and "-1".
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(
                    e.message.toString()
                ), "-1"
            )
        }
    }
}
