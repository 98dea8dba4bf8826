/*
 * Sends two ringtone requests through the injected ApiServices without blocking the caller, and
 * turns each reply into a call on the attached RingtoneSettingView. setViewRingtoneView has to be
 * called before a request, because every result goes through mView?. and is dropped while it is
 * null. Both request methods map replies the same way. Code "1" means success, "1011" means an
 * invalid session, "1000" is resolved from the error list, and any other code is shown as an
 * error. HTTP failures and transport failures are reported with code "-1".
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.SetRingtoneRequest
import com.belreria.eas.network.response.RingtoneListResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.RingtoneSettingView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RingtoneSettingViewModel(application: Application, apiService: ApiServices): AndroidViewModel(application){
    /**
     * Nullable receiver of all results. While it is null, replies still arrive but nothing is
     * shown.
     */
    var mView: RingtoneSettingView? = null
    /**
     * The Retrofit service that builds both calls; it is passed in, so tests can swap it.
     */
    private val apiService: ApiServices  = apiService

    /**
     * Attaches the view that the callbacks below will notify. A later call replaces the earlier
     * view.
     */
    fun setViewRingtoneView(ringtoneSettingView: RingtoneSettingView) {
        mView = ringtoneSettingView
    }

    /**
     * Fetches the ringtone list. The outcome arrives later in the callback, not as a return value.
     */
    fun getRingtoneList() {
        try {
            // enqueue runs the call in the background. The surrounding try covers only building
            // and enqueuing the call, not the callback bodies.
            this.apiService.getRingtoneList().enqueue(object : Callback<RingtoneListResponse> {
                override fun onResponse(call: Call<RingtoneListResponse>, response: Response<RingtoneListResponse>) {
                    if (response.isSuccessful) {
                        // A successful HTTP status with no body makes !! throw inside the
                        // callback, outside the outer try.
                        val voteResponse = response.body()!!
                        // Plain string matching, so a code that is not listed, such as "2", falls
                        // to else and is shown with its own message and code.
                        when (voteResponse.responseCode) {
                            "1" -> mView?.showGetRingtoneListSuccess(voteResponse)
                            "-1" -> mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                            "1011" -> mView?.showInvalidSession(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                            // the first entry of the error list decides; code 1001 is treated as an invalid session
                            "1000" -> try {
                                // For "1000" with a null error list, the top-level message is shown.
                                if (voteResponse.error != null) {
                                    // An empty error list falls back to the top-level message. For
                                    // example, {responseCode "1000", error []} gives
                                    // showError(responseMessage, "1000").
                                    if (voteResponse.error!!.size > 0) {
                                        if (voteResponse.error!!.get(0).errorCode.equals("1001")) {
                                            mView?.showInvalidSession(voteResponse.error!!.get(0).errorMessage.toString(), voteResponse.error!!.get(0).errorCode.toString())
                                        } else {
                                            // For {responseCode "1000", error [{errorCode "1002",
                                            // errorMessage "X"}]}, the view gets showError("X",
                                            // "1002"). Entries after the first are ignored.
                                            mView?.showError(voteResponse.error!!.get(0).errorMessage.toString(), voteResponse.error!!.get(0).errorCode.toString())
                                        }
                                    } else {
                                        // toString on a null message produces the text "null", so
                                        // the view always receives a non-null string.
                                        mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                                    }
                                } else {
                                    mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                                }
                            } catch (e: Exception) {
                                // Any exception while reading the error list is shown with its own
                                // message and code "-1".
                                mView?.showError(e.message.toString(), "-1")
                            }
                            else -> mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                        }
                    } else {
                        // A non-2xx status with no error body reaches the view with no call at
                        // all.
                        if (response.errorBody() != null) {
                            // The error body can be read only once, and the parser gets its raw
                            // text. The HTTP status is not forwarded, so "-1" stands in for it.
                            mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                        }
                    }
                }

                // Transport failures such as no connection or timeout all show the same fixed
                // text, whatever the Throwable says.
                override fun onFailure(call: Call<RingtoneListResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Only setup or enqueue exceptions land here, and their message goes through the same
            // parser as an error body.
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

    /**
     * Sends the chosen ringtone. A success passes the whole BaseResponse to
     * showSetRingtoneSuccess.
     */
    fun setRingtone(request: SetRingtoneRequest) {
        try {
            this.apiService.setRingtone(request).enqueue(object : Callback<BaseResponse> {

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if (response.isSuccessful) {
                        // The same !! rule applies here: a missing body throws inside the
                        // callback.
                        val voteResponse = response.body()!!
                        when (voteResponse.responseCode) {
                            "1" -> mView?.showSetRingtoneSuccess(voteResponse)
                            "-1" -> mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                            "1011" -> mView?.showInvalidSession(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                            // the first entry of the error list decides; code 1001 is treated as an invalid session
                            "1000" -> try {
                                // This follows the same "1000" resolution as getRingtoneList, so a
                                // change to one branch should be mirrored in the other.
                                if (voteResponse.error != null) {
                                    if (voteResponse.error!!.size > 0) {
                                        if (voteResponse.error!!.get(0).errorCode.equals("1001")) {
                                            mView?.showInvalidSession(voteResponse.error!!.get(0).errorMessage.toString(), voteResponse.error!!.get(0).errorCode.toString())
                                        } else {
                                            mView?.showError(voteResponse.error!!.get(0).errorMessage.toString(), voteResponse.error!!.get(0).errorCode.toString())
                                        }
                                    } else {
                                        mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                                    }
                                } else {
                                    mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                                }
                            } catch (e: Exception) {
                                mView?.showError(e.message.toString(), "-1")
                            }
                            else -> mView?.showError(voteResponse.responseMessage.toString(), voteResponse.responseCode.toString())
                        }
                    } else {
                        // As in getRingtoneList, a non-2xx status without an error body leaves the
                        // view uninformed.
                        if (response.errorBody() != null) {
                            mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                        }
                    }
                }

                // Same fixed connection message and "-1" code as the list request.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Mirrors getRingtoneList: an exception during enqueue is parsed and shown with code
            // "-1".
            mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")
        }
    }

}
