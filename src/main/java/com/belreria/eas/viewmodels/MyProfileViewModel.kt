/*
 * Sends profile fetch and profile update requests through ApiServices with Retrofit's asynchronous
 * enqueue, and turns each reply into at most one call on a MyProfileView. A view has to be
 * attached with setViewMyProfile first, because results go only to whatever view mView holds when
 * the callback runs. Both request methods share the same dispatch: response code "1" reaches a
 * success method, "1011" and a leading "1001" error entry reach showInvalidSession, and everything
 * else, including transport and HTTP failures, reaches showError.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.UpdateProfileRequest
import com.belreria.eas.network.response.MyProfileResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.MyProfileView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application goes to AndroidViewModel; apiService is the only source of network calls, so a
 * fake ApiServices can be passed in to drive every branch below.
 */
class MyProfileViewModel(
    application: Application,
    val apiService: ApiServices
) :
    AndroidViewModel(application) {

    /**
     * Stays null until setViewMyProfile runs, and every callback reaches it through ?., so a reply
     * that arrives with no view attached is dropped without error.
     */
    var mView: MyProfileView? = null

    /**
     * Replaces any earlier view, so only the most recently set view gets results, including
     * results of calls that were started before the swap.
     */
    fun setViewMyProfile(subscriptionView: MyProfileView) {
        this.mView = subscriptionView
    }


    /**
     * Returns immediately, and the outcome arrives later through mView, on the main thread under
     * Retrofit's default Android callback executor.
     */
    fun getMyProfile() {
        try {

            // EmptyRequest carries no fields, so the server identifies whose profile to return
            // from the request alone.
            apiService.getProfile(EmptyRequest()).enqueue(object :
                Callback<MyProfileResponse> {
                override fun onResponse(
                    call: Call<MyProfileResponse>,
                    response: Response<MyProfileResponse>
                ) {
                    // True only for HTTP 2xx; the application-level outcome is then read from
                    // responseCode inside the body, not from the HTTP status.
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        // Matches on exact strings, and each handled branch returns so that the
                        // fallback showError after this block cannot fire as well; for example, a
                        // body with code "5" matches no branch and reaches that fallback with its
                        // own message and code.
                        when (data.responseCode) {
                            "1" -> {
                                mView?.showMyProfileSuccess(data)
                                return
                            }
                            "-1" -> {
                                mView?.showError(
                                    data.responseMessage.toString(),
                                    data.responseCode.toString()
                                )
                                return
                            }


                            "1011" -> {
                                mView?.showInvalidSession(
                                    data.responseMessage.toString(),
                                    data.responseCode.toString()
                                )
                                return
                            }

                            // The first entry of the error list decides; "1001" means the session is no longer valid
                            "1000" -> {
                                // Example: code "1000" with error list [{errorCode "1001"}] goes
                                // to showInvalidSession with that entry's message, while
                                // [{errorCode "2002"}] goes to showError with "2002"; an empty
                                // list uses the top-level message and code.
                                try {
                                    if (data.error != null) {
                                        if (data.error!!.size > 0) {
                                            if (data.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    data.error!![0].errorMessage.toString(),
                                                    data.error!![0].errorCode.toString()
                                                )
                                                return
                                            }
                                            mView?.showError(
                                                data.error!![0].errorMessage.toString(),
                                                data.error!![0].errorCode.toString()
                                            )
                                            return
                                        }
                                        mView?.showError(
                                            data.responseMessage.toString(),
                                            data.responseCode.toString()
                                        )
                                        return
                                    }
                                    // A "1000" response with no error list also falls back to the
                                    // top-level message and code.
                                    mView?.showError(
                                        data.responseMessage.toString(),
                                        data.responseCode.toString()
                                    )
                                    return

                                } catch (e: Exception) {
                                    // An exception while reading the error list is reported by its
                                    // message with code "-1", so the view still gets exactly one
                                    // call.
                                    mView?.showError(
                                        e.message.toString(),
                                        "-1"
                                    )
                                    return
                                }
                            }
                        }

                        // Reached only by a response code that none of the branches above handles.
                        mView?.showError(
                            data.responseMessage.toString(),
                            data.responseCode.toString()
                        )

                    } else {
                        // Covers non-2xx replies; string() reads the error body stream, which can
                        // be consumed only once, and JsonCatchParser turns that raw text into the
                        // message shown; with no error body, no view method is called.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }

                // Every transport or conversion failure gives the same fixed message and code
                // "-1"; the Throwable itself is not passed on.
                override fun onFailure(call: Call<MyProfileResponse>, t: Throwable) {
                    mView?.showError(
                        "Please Check You Internet Connection",
                        "-1"
                    )
                }

            })

        } catch (e: Exception) {
            // Catches only exceptions thrown while the call is built or enqueued, because the
            // callbacks above run later, outside this try block.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Same flow as getMyProfile, with the caller's UpdateProfileRequest sent as is and code "1"
     * going to showUpdateProfileSuccess instead of showMyProfileSuccess.
     */
    fun updateProfile(request: UpdateProfileRequest) {
        try {

            apiService.updateProfile(request).enqueue(object :
                Callback<MyProfileResponse> {
                override fun onResponse(
                    call: Call<MyProfileResponse>,
                    response: Response<MyProfileResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        when (data.responseCode) {
                            "1" -> {
                                mView?.showUpdateProfileSuccess(data)
                                return
                            }
                            "-1" -> {
                                mView?.showError(
                                    data.responseMessage.toString(),
                                    data.responseCode.toString()
                                )
                                return
                            }


                            "1011" -> {
                                mView?.showInvalidSession(
                                    data.responseMessage.toString(),
                                    data.responseCode.toString()
                                )
                                return
                            }

                            // The first entry of the error list decides; "1001" means the session is no longer valid
                            "1000" -> {
                                // Uses the same first-entry rule as the fetch path, so a "1001"
                                // entry here also leads to showInvalidSession rather than an
                                // ordinary error.
                                try {
                                    if (data.error != null) {
                                        if (data.error!!.size > 0) {
                                            if (data.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    data.error!![0].errorMessage.toString(),
                                                    data.error!![0].errorCode.toString()
                                                )
                                                return
                                            }
                                            mView?.showError(
                                                data.error!![0].errorMessage.toString(),
                                                data.error!![0].errorCode.toString()
                                            )
                                            return
                                        }
                                        mView?.showError(
                                            data.responseMessage.toString(),
                                            data.responseCode.toString()
                                        )
                                        return
                                    }
                                    mView?.showError(
                                        data.responseMessage.toString(),
                                        data.responseCode.toString()
                                    )
                                    return

                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(),
                                        "-1"
                                    )
                                    return
                                }
                            }
                        }

                        // As with the fetch path, any response code without its own branch ends
                        // here with the body's top-level message and code.
                        mView?.showError(
                            data.responseMessage.toString(),
                            data.responseCode.toString()
                        )

                    } else {
                        // The error body text goes to JsonCatchParser once, and the result is
                        // always shown under code "-1" whatever the HTTP status was.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<MyProfileResponse>, t: Throwable) {
                    mView?.showError(
                        "Please Check You Internet Connection",
                        "-1"
                    )
                }

            })

        } catch (e: Exception) {
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }
}
