/*
 * Sends three participant requests (preload, add, remove) through the injected ApiServices with
 * Retrofit's asynchronous enqueue, and turns each outcome into a callback on the attached
 * ParticipantView. The three request methods share one dispatch pattern: a transport failure, an
 * HTTP error, or a server responseCode string is mapped to a success, error or invalid-session
 * view call. The only shared state is mView, which setViewParticipant fills. Outcomes that arrive
 * while no view is attached are dropped, because every view call goes through a safe call.
 */
package com.belreria.eas.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.AddParticipantRequest
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.ParticipantPreloadResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ParticipantView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application goes to AndroidViewModel, and apiService is the only source of network calls
 * here.
 */
class ParticipantViewModel(application: Application, private val apiService: ApiServices): AndroidViewModel(application) {
    /**
     * Nullable so the view can be absent; each callback checks it at the moment the response
     * arrives, not when the request was made.
     */
    var mView: ParticipantView? = null
    /**
     * Asks the server for the preload data of the group in request; a result with code "1" reaches
     * showPreloadParticipantSuccess with the whole response.
     */
    fun getPreloadParticipant(request: GroupIdRequest) {
        try {
            // enqueue returns at once, so this method ends before either callback runs, and the
            // callbacks report to whatever mView holds later.
            apiService.preloadParticipant(request).enqueue(object : Callback<ParticipantPreloadResponse> {
                // Any transport-level failure is reported with the same fixed text and code "-1",
                // so the throwable's details are not shown.
                override fun onFailure(call: Call<ParticipantPreloadResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
                override fun onResponse(call: Call<ParticipantPreloadResponse>, response: Response<ParticipantPreloadResponse>) {
                    // isSuccessful covers HTTP 2xx only; other statuses go to the error-body
                    // branch below.
                    if (response.isSuccessful) {
                        val responseValue: ParticipantPreloadResponse = response.body()!!
                        // Codes are compared as strings: "1" is success, "-1" a plain error,
                        // "1011" an expired session, "1000" needs the error list, and any other
                        // code falls through to else.
                        when(responseValue.responseCode) {
                            "1" -> {
                                mView?.
                                    showPreloadParticipantSuccess(responseValue)
                            }
                            "-1" -> {
                                // Calling toString() on a null message or code yields the text
                                // "null", so the view always receives non-null strings.
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1011" -> {
                                mView?.showInvalidSession(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1000" -> {
                                // Only the first entry of error is examined. For example, error =
                                // [{errorCode "1001", errorMessage "x"}] gives
                                // showInvalidSession("x", "1001"), while [{errorCode "42",
                                // errorMessage "y"}] gives showError("y", "42").
                                try {
                                    if(responseValue.error != null) {
                                        if(responseValue.error!!.size > 0) {
                                            if(responseValue.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            } else {
                                                mView?.showError(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            // An empty error list falls back to the top-level
                                            // message and code, here "1000".
                                            mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                        }
                                    } else {
                                        mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                    }
                                }catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            else -> {
                                // Codes not listed above still reach the view as errors, with the
                                // server's message and code passed through unchanged.
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                        }
                    } else {
                        // The raw error body text goes through JsonCatchParser.getApiErrorJsonData
                        // for display; when there is no error body, the view gets no callback at
                        // all.
                        if (response.errorBody() != null) {
                            mView?.
                                showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // This catch only sees exceptions thrown while the call is built or enqueued;
            // exceptions from the callbacks happen later, outside this try.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

    /**
     * Posts the new participant and follows the same code dispatch as getPreloadParticipant, with
     * an EmptyResponse body; success goes to showAddParticipantSuccess.
     */
    fun addParticipant(request: AddParticipantRequest) {
        try {
            apiService.addParticipant(request).enqueue(object : Callback<EmptyResponse> {
                // As in the preload request, the throwable is discarded and a fixed message with
                // code "-1" is shown.
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
                override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    if (response.isSuccessful) {
                        val responseValue: EmptyResponse = response.body()!!
                        // The branches match the preload request exactly; only the success
                        // callback differs.
                        when(responseValue.responseCode) {
                            "1" -> {
                                mView?.
                                    showAddParticipantSuccess(responseValue)
                            }
                            "-1" -> {
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1011" -> {
                                mView?.showInvalidSession(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1000" -> {
                                // Code "1001" in the first error entry is treated as an invalid
                                // session, just as "1011" is at the top level.
                                try {
                                    if(responseValue.error != null) {
                                        if(responseValue.error!!.size > 0) {
                                            if(responseValue.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            } else {
                                                mView?.showError(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                        }
                                    } else {
                                        mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                    }
                                }catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            else -> {
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                        }
                    } else {
                        // A non-2xx reply without an error body produces no view callback.
                        if (response.errorBody() != null) {
                            mView?.
                            showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown synchronously by addParticipant or enqueue are passed through
            // JsonCatchParser.getApiErrorJsonData before display.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

    /**
     * Takes the same request type as addParticipant and calls apiService.removeParticipant;
     * success goes to showRemoveParticipantSuccess.
     */
    fun removeParticipant(request: AddParticipantRequest) {
        try {
            apiService.removeParticipant(request).enqueue(object : Callback<EmptyResponse> {
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
                override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    if (response.isSuccessful) {
                        val responseValue: EmptyResponse = response.body()!!
                        // Same string-code dispatch as the other two requests, so changing the
                        // code meanings means editing all three blocks.
                        when(responseValue.responseCode) {
                            "1" -> {
                                mView?.
                                showRemoveParticipantSuccess(responseValue)
                            }
                            "-1" -> {
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1011" -> {
                                mView?.showInvalidSession(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                            "1000" -> {
                                // An empty or null error list falls back to responseMessage and
                                // responseCode; otherwise the first entry decides between invalid
                                // session and error.
                                try {
                                    if(responseValue.error != null) {
                                        if(responseValue.error!!.size > 0) {
                                            if(responseValue.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            } else {
                                                mView?.showError(responseValue.error!![0].errorMessage.toString(), responseValue.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                        }
                                    } else {
                                        mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                                    }
                                }catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            else -> {
                                mView?.showError(responseValue.responseMessage.toString(), responseValue.responseCode.toString())
                            }
                        }
                    } else {
                        // The error body's string() is read once here and handed to the parser.
                        if (response.errorBody() != null) {
                            mView?.
                            showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                        }
                    }
                }
            })
        } catch (e: Exception) {
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

    /**
     * Replaces any earlier view. It must run before responses arrive for those responses to be
     * shown, since callbacks read mView only when they fire.
     */
    fun setViewParticipant(chatView: ParticipantView) {
        mView = chatView
    }
}
