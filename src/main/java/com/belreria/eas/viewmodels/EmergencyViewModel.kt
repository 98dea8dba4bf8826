/*
 * Fetches emergency data through two asynchronous Retrofit calls and turns each outcome into one
 * callback on an attached EmergencyView. Both request methods map results the same way:
 * application code "1" is success, "1011" means an invalid session, and so does error code "1001"
 * inside a "1000" response. Every other outcome becomes showError with a message and a code. A
 * view should be attached with setViewEmergency before a response arrives, because each callback
 * goes through a safe call on mView and is dropped while it is null.
 */
package com.belreria.eas.viewmodels

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.GetEmergencyRequest
import com.belreria.eas.network.response.EmergencyCategoryListResponse
import com.belreria.eas.network.response.EmergencyListResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.EmergencyView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The API service is passed in through the constructor, and the view is held in a mutable nullable
 * field rather than passed per call.
 */
class EmergencyViewModel(application: Application, private val apiService: ApiServices) : AndroidViewModel(application) {
    /**
     * Read when each callback fires, not when the request starts, so a view swapped or cleared
     * mid-request changes who receives the result.
     */
    var mView: EmergencyView? = null
    fun setViewEmergency(emergencyView: EmergencyView) {
        this.mView = emergencyView
    }

    /**
     * enqueue returns at once and the outcome arrives later through onResponse or onFailure, so
     * this method itself reports nothing on the normal path.
     */
    fun getEmergencyList(request: GetEmergencyRequest) {
        try {
            apiService.getEmergency(request).enqueue(object : Callback<EmergencyListResponse?> {
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<EmergencyListResponse?>, response: Response<EmergencyListResponse?>) {
                    // isSuccessful only covers the HTTP status (2xx). The application-level result
                    // is decided below from responseCode.
                    if (response.isSuccessful) {
                        val res = response.body()
                        // A 2xx reply with no body is reported using the HTTP reason phrase and
                        // code "-1".
                        if (res == null) {
                            mView?.showError(response.message().toString(), "-1")
                            return
                        }
                        // Codes are compared as exact strings. For example, "1" goes to the
                        // success callback, while an unexpected code like "200" falls to the else
                        // branch.
                        when (res!!.responseCode) {
                            "1" -> {
                                mView?.showEmergencyListSuccess(res)
                            }
                            "-1" -> {
                                mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                            }
                            "1000" -> {
                                // Only the first error entry is examined. Example: [{errorCode
                                // "1001", errorMessage "m"}] gives showInvalidSession("m",
                                // "1001"), and [{errorCode "7", errorMessage "m"}] gives
                                // showError("m", "7"). A null or empty list falls back to
                                // responseMessage with code "1000".
                                try {
                                    if (res.error != null) {
                                        if (res.error!!.size > 0) {
                                            if (res.error!!.get(0).errorCode == "1001") {
                                                mView?.showInvalidSession(res.error!!.get(0).errorMessage.toString(), res.error!!.get(0).errorCode.toString())
                                            } else {
                                                mView?.showError(res.error!!.get(0).errorMessage.toString(), res.error!!.get(0).errorCode.toString())
                                            }
                                        } else {
                                            mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                                        }
                                    } else {
                                        mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    // If the exception has no message, Kotlin's toString on null
                                    // yields the text "null", and that text is shown.
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            "1011" -> {
                                // Unlike "1000", this code signals an invalid session directly,
                                // without looking at the error list.
                                mView?.showInvalidSession(res.responseMessage.toString(), res.responseCode.toString())
                            }
                            else -> {
                                mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                            }
                        }
                    } else {
                        // For a non-2xx status, the error body is read once with string() and
                        // parsed for a message. When errorBody is null, the view receives no
                        // callback at all.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<EmergencyListResponse?>, t: Throwable) {
                    // Whatever Throwable t holds, the view gets this fixed text and code "-1".
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Catches only exceptions thrown synchronously while building or enqueuing the call.
            // Errors inside the callbacks are not caught here.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Follows the same flow as getEmergencyList, but sends an EmptyRequest and delivers success to
     * showEmergencyPreloadListSuccess. The two code mappings are duplicated, so they must be
     * edited together to stay consistent.
     */
    fun getPreloadEmergency() {
        try {
            apiService.getPreloadEmergency(EmptyRequest()).enqueue(object : Callback<EmergencyCategoryListResponse?> {
                @SuppressLint("SuspiciousIndentation")
                override fun onResponse(call: Call<EmergencyCategoryListResponse?>, response: Response<EmergencyCategoryListResponse?>) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res == null) {
                            mView?.showError(response.message().toString(), "-1")
                            return
                        }
                        // Same string-code dispatch as the list request, applied to the category
                        // response.
                        when (res!!.responseCode) {
                            "1" -> {
                                mView?.showEmergencyPreloadListSuccess(res)
                            }
                            "-1" -> {
                                mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                            }
                            "1000" -> {
                                // Same first-entry rule: error code "1001" means an invalid
                                // session, and an absent or empty list falls back to
                                // responseMessage.
                                try {
                                    if (res.error != null) {
                                        if (res.error!!.size > 0) {
                                            if (res.error!!.get(0).errorCode == "1001") {
                                                mView?.showInvalidSession(res.error!!.get(0).errorMessage.toString(), res.error!!.get(0).errorCode.toString())
                                            } else {
                                                mView?.showError(res.error!!.get(0).errorMessage.toString(), res.error!!.get(0).errorCode.toString())
                                            }
                                        } else {
                                            mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                                        }
                                    } else {
                                        mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            "1011" -> {
                                mView?.showInvalidSession(res.responseMessage.toString(), res.responseCode.toString())
                            }
                            else -> {
                                mView?.showError(res.responseMessage.toString(), res.responseCode.toString())
                            }
                        }
                    } else {
                        // As in the list request, a missing error body leaves the view without any
                        // callback.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<EmergencyCategoryListResponse?>, t: Throwable) {
                    // Same fixed connectivity message as the list request's onFailure.
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Handles only failures raised before enqueue hands the call off.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }
}
