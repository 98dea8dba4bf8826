/*
 * Sends subscription requests through the injected ApiServices and reports each outcome to a
 * SubscriptionView. There are four requests: a discount check, a subscribe, a history fetch and a
 * preload. Each public request method builds a Retrofit call and enqueues it, so the result
 * arrives later in a callback. That callback sorts the reply by its responseCode string and picks
 * showError, showInvalidSession or the matching success method. The view lives in the shared mView
 * field, and a request's result is seen only if a view has been set with setViewSubscription;
 * every view call is null-safe, so with no view the outcome is silently dropped. All four methods
 * repeat the same routing and differ only in request, response type and success callback.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.CheckDiscountRequest
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.SubscribeRequest
import com.belreria.eas.network.request.SubscriptionHistoryRequest
import com.belreria.eas.network.response.DiscountResponse
import com.belreria.eas.network.response.SubscribeResponse
import com.belreria.eas.network.response.SubscriptionHistoryListResponse
import com.belreria.eas.network.response.SubscriptionPreloadResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.SubscriptionView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the ApiServices instance through its constructor rather than creating one, so the same
 * instance backs all four request methods; the Application is handed on to AndroidViewModel.
 */
class SubscriptionViewModel(
    application: Application,
    private val apiService: ApiServices
) : AndroidViewModel(application) {

    /**
     * Receiver for every result and error. It is public and mutable, so whatever was assigned
     * last, whether by setViewSubscription or directly, gets the callbacks of requests still in
     * flight when it changed. Nothing in this class clears it.
     */
    var mView: SubscriptionView? = null

    /**
     * Stores the view that later callbacks report to; each callback reads mView at the moment its
     * reply arrives, not when the request was started.
     */
    fun setViewSubscription(subscriptionView: SubscriptionView) {
        mView = subscriptionView
    }

    /**
     * Posts the discount check and returns at once. A "1" reply goes to showCheckDiscountSuccess;
     * every other outcome goes to showError or showInvalidSession as routed below, and the other
     * three methods repeat this routing.
     */
    fun checkDiscount(request: CheckDiscountRequest) {
        try {
            // The try covers only creating and enqueuing the call; code that runs later inside the
            // callback methods is outside it.
            val call = apiService.checkDiscount(request)
            // enqueue runs the request asynchronously, and Retrofit invokes one of onFailure or
            // onResponse for it once it completes.
            call.enqueue(object : Callback<DiscountResponse> {
                override fun onFailure(
                    call: Call<DiscountResponse>,
                    t: Throwable
                ) {
                    // Every onFailure, whatever the Throwable, shows the same fixed text with code
                    // "-1"; the Throwable itself is not passed to the view.
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<DiscountResponse>,
                    response: Response<DiscountResponse>
                ) {
                    // isSuccessful covers HTTP 200 to 299. The server's own status then lives in
                    // responseCode, so a 200 reply can still end up in an error display below.
                    if (response.isSuccessful) {
                        val bankListResponse = response.body()!!
                        // Codes are matched as exact strings, so "1" and "01" differ. For example,
                        // a body with responseCode "1011" goes to showInvalidSession with that
                        // body's message and code, while "-1" or any unmatched code goes to
                        // showError.
                        when (bankListResponse.responseCode) {
                            "1" -> {
                                mView?.showCheckDiscountSuccess(bankListResponse)
                            }
                            "1000" -> {
                                // Catches anything thrown while routing a "1000" reply, including
                                // from the view methods, and shows the exception message with
                                // "-1". A null message becomes the text "null", because toString
                                // on a null reference returns that.
                                try {
                                    // A "1000" reply whose error list is null passes the
                                    // top-level message and code to the view.
                                    if (bankListResponse.error == null) {
                                        mView?.showError(
                                            bankListResponse.responseMessage.toString(),
                                            bankListResponse.responseCode.toString()
                                        )
                                    }
                                    // Only the first list entry is read. A first entry with
                                    // errorCode "1001" goes to showInvalidSession with that
                                    // entry's message and code, and a first entry with any other
                                    // code goes to showError with that entry's values. An empty
                                    // list falls back to the top-level message and "1000".
                                    if (bankListResponse.error != null) {
                                        if (bankListResponse.error!!.size > 0) {
                                            // Inside a "1000" reply, error code "1001" is sent to
                                            // showInvalidSession rather than showError, the same
                                            // target as the top-level "1011" case.
                                            if (bankListResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                bankListResponse.responseMessage.toString(),
                                                bankListResponse.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(), "-1"
                                    )
                                }
                            }
                            "-1" -> {
                                // This branch and the else branch give the view the same call, so
                                // listing "-1" separately does not change what it receives.
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            "1011" -> {
                                // At the top level, "1011" reports an invalid session using the
                                // body's own message and code rather than an entry from the error
                                // list.
                                mView?.showInvalidSession(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            else -> {
                                // Any code not matched above reaches showError with the body's
                                // message and code converted to text.
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // A non-2xx reply reads its error body as a string, which consumes that
                        // body, and passes the text through JsonCatchParser.getApiErrorJsonData
                        // with code "-1". If the error body is null, the view is not called at
                        // all.
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                response.errorBody()!!.string()
                            ),
                            "-1"
                        )
                    }
                }

            })
        } catch (e: Exception) {
            // Reached only if building or enqueuing the call throws. The exception message, or
            // "null" when it has none, goes through the same parser used for error bodies.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Same request and routing flow as checkDiscount, using a SubscribeRequest and a
     * SubscribeResponse; a "1" reply goes to showSubscribeSuccess.
     */
    fun subscribe(request: SubscribeRequest) {
        try {
            val call = apiService.subscribe(request)
            call.enqueue(object : Callback<SubscribeResponse> {
                override fun onFailure(
                    call: Call<SubscribeResponse>,
                    t: Throwable
                ) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<SubscribeResponse>,
                    response: Response<SubscribeResponse>
                ) {
                    if (response.isSuccessful) {
                        val bankListResponse = response.body()!!
                        when (bankListResponse.responseCode) {
                            "1" -> {
                                // The whole SubscribeResponse is handed to the view; this class
                                // keeps no reference to it afterwards.
                                mView?.showSubscribeSuccess(bankListResponse)
                            }
                            "1000" -> {
                                try {
                                    // As in checkDiscount, a null error list passes the
                                    // top-level message and code to the view.
                                    if (bankListResponse.error == null) {
                                        mView?.showError(
                                            bankListResponse.responseMessage.toString(),
                                            bankListResponse.responseCode.toString()
                                        )
                                    }
                                    if (bankListResponse.error != null) {
                                        if (bankListResponse.error!!.size > 0) {
                                            // Only the first error entry decides between the
                                            // invalid-session and plain-error displays, exactly as
                                            // in checkDiscount.
                                            if (bankListResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                bankListResponse.responseMessage.toString(),
                                                bankListResponse.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(), "-1"
                                    )
                                }
                            }
                            "-1" -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            "1011" -> {
                                mView?.showInvalidSession(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            else -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // Non-2xx handling matches checkDiscount: the error body text is parsed
                        // and shown with "-1", and a null error body shows nothing.
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                response.errorBody()!!.string()
                            ),
                            "-1"
                        )
                    }
                }

            })
        } catch (e: Exception) {
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Fetches subscription history for the given request with the same routing; a "1" reply passes
     * the whole SubscriptionHistoryListResponse to showSubscriptionHistorySuccess.
     */
    fun subscriptionHistory(request: SubscriptionHistoryRequest) {
        try {
            val call = apiService.subscriptionHistory(request)
            call.enqueue(object : Callback<SubscriptionHistoryListResponse> {
                override fun onFailure(
                    call: Call<SubscriptionHistoryListResponse>,
                    t: Throwable
                ) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<SubscriptionHistoryListResponse>,
                    response: Response<SubscriptionHistoryListResponse>
                ) {
                    if (response.isSuccessful) {
                        val bankListResponse = response.body()!!
                        // Routing is a copy of the other methods, so a change to how any code is
                        // handled has to be repeated in all four methods to keep them consistent.
                        when (bankListResponse.responseCode) {
                            "1" -> {
                                mView?.showSubscriptionHistorySuccess(bankListResponse)
                            }
                            "1000" -> {
                                try {
                                    // As in checkDiscount, a null error list passes the
                                    // top-level message and code to the view.
                                    if (bankListResponse.error == null) {
                                        mView?.showError(
                                            bankListResponse.responseMessage.toString(),
                                            bankListResponse.responseCode.toString()
                                        )
                                    }
                                    if (bankListResponse.error != null) {
                                        if (bankListResponse.error!!.size > 0) {
                                            if (bankListResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                bankListResponse.responseMessage.toString(),
                                                bankListResponse.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(), "-1"
                                    )
                                }
                            }
                            "-1" -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            "1011" -> {
                                mView?.showInvalidSession(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            else -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                response.errorBody()!!.string()
                            ),
                            "-1"
                        )
                    }
                }

            })
        } catch (e: Exception) {
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Takes no argument: the preload call is sent with a fresh EmptyRequest, a "1" reply goes to
     * showSubscriptionPreloadSuccess, and all other codes follow the routing described for
     * checkDiscount.
     */
    fun subscriptionPreload() {
        try {
            val call = apiService.subscriptionPreload(EmptyRequest())
            call.enqueue(object : Callback<SubscriptionPreloadResponse> {
                override fun onFailure(
                    call: Call<SubscriptionPreloadResponse>,
                    t: Throwable
                ) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(
                    call: Call<SubscriptionPreloadResponse>,
                    response: Response<SubscriptionPreloadResponse>
                ) {
                    if (response.isSuccessful) {
                        val bankListResponse = response.body()!!
                        // As in the other methods, response.body() is expected to be present on a
                        // 2xx reply before its responseCode is read.
                        when (bankListResponse.responseCode) {
                            "1" -> {
                                mView?.showSubscriptionPreloadSuccess(bankListResponse)
                            }
                            "1000" -> {
                                try {
                                    // As in checkDiscount, a null error list passes the
                                    // top-level message and code to the view.
                                    if (bankListResponse.error == null) {
                                        mView?.showError(
                                            bankListResponse.responseMessage.toString(),
                                            bankListResponse.responseCode.toString()
                                        )
                                    }
                                    if (bankListResponse.error != null) {
                                        if (bankListResponse.error!!.size > 0) {
                                            if (bankListResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    bankListResponse.error!![0].errorMessage.toString(),
                                                    bankListResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                bankListResponse.responseMessage.toString(),
                                                bankListResponse.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(
                                        e.message.toString(), "-1"
                                    )
                                }
                            }
                            "-1" -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            "1011" -> {
                                mView?.showInvalidSession(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                            else -> {
                                mView?.showError(
                                    bankListResponse.responseMessage.toString(),
                                    bankListResponse.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        mView?.showError(
                            JsonCatchParser.getApiErrorJsonData(
                                response.errorBody()!!.string()
                            ),
                            "-1"
                        )
                    }
                }

            })
        } catch (e: Exception) {
            // The view sees "-1" as the code for every failure that did not produce a parsed body:
            // a transport failure, a non-2xx error body, an exception in "1000" routing, and this
            // catch.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }
}
