/*
 * Sends three kinds of requests to ApiServices: a paged events list, an alert send and a paged
 * received-alert list. Each asynchronous reply becomes a single call on an attached EventsView.
 * The view is stored in one nullable field, set through setViewEvents or setMView and read through
 * mView at the moment each callback runs, so a view must be attached before replies arrive or they
 * are dropped. Every method follows the same route: enqueue the call, then branch on transport
 * failure, HTTP error body or the body's responseCode, with code "1000" further split by its first
 * error entry.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.PageNoRequest
import com.belreria.eas.network.request.SendAlertRequest
import com.belreria.eas.network.response.EventsListResponse
import com.belreria.eas.network.response.ReceiveAlertListResponse
import com.belreria.eas.network.response.SendAlertResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.EventsView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application goes to AndroidViewModel and apiService carries every request; each method
 * enqueues instead of executing synchronously, so it returns before any view call happens.
 */
class EventsViewModel(application: Application, val apiService: ApiServices) : AndroidViewModel(application) {
    /**
     * Holds the only view reference; while it is null every outcome below is silently discarded,
     * because all view calls use safe calls.
     */
    private var eventsView: EventsView? = null

    /**
     * Same effect as setMView but takes a non-null view, so it cannot be used to detach.
     */
    fun setViewEvents(eventsView: EventsView) {
        this.eventsView = eventsView

    }

    /**
     * Fetches one page of events; the result is reported later through showGetEventsListSuccess on
     * code "1", otherwise through showError or showInvalidSession.
     */
    fun getEventsList(request: PageNoRequest) {
        // This try covers only building and enqueueing the call; exceptions thrown inside the
        // callbacks happen later and are not caught here.
        try {

            apiService!!.getEventsList(request).enqueue(object : Callback<EventsListResponse> {
                // Any transport-level failure, whatever the Throwable, is shown as the same
                // connectivity message with code "-1"; t itself is not passed on.
                override fun onFailure(call: Call<EventsListResponse>, t: Throwable) {

                    mView?.showError("Please Check You Internet Connection", "-1")
                }


                override fun onResponse(
                    call: Call<EventsListResponse>,
                    response: Response<EventsListResponse>
                ) {

                    // isSuccessful means an HTTP status from 200 to 299; only then is the body
                    // parsed and its responseCode inspected.
                    if (response.isSuccessful) {
                        // From here on, response names the parsed body, shadowing the Retrofit
                        // Response, so responseCode, error and responseMessage below are body
                        // fields.
                        val response = response.body()!!
                        // Codes are compared as strings, so a value such as "01" falls to the else
                        // branch rather than matching "1".
                        when (response.responseCode) {
                            "1" -> {   //Success
                                mView?.showGetEventsListSuccess(response)
                            }
                            "1000" -> {   ///Failed
                                try {
                                    // When code "1000" comes with a null error list, the
                                    // top-level message and code are shown.
                                    if (response.error == null) {
                                        mView?.showError(
                                            response.responseMessage.toString(),
                                            response.responseCode.toString()
                                        )
                                    } else {
                                        // Only the first error entry is reported. Example: error =
                                        // [{errorCode "1001", errorMessage "expired"}, ...] leads
                                        // to showInvalidSession("expired", "1001"); with errorCode
                                        // "2002" it becomes showError("…", "2002") instead.
                                        if (response.error!!.size > 0) {
                                            if (response.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            // An empty error list is treated like a null one and
                                            // falls back to the top-level message and code.
                                            mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any exception while reading the error entries is shown as
                                    // its message with code "-1".
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            "1011" -> {      //Invalid Session
                                // Code "1011" is the top-level session signal, distinct from
                                // "1001", which is checked only inside the error list of a "1000"
                                // reply.
                                mView?.showInvalidSession(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            "-1" -> {        //Exceptions
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            else -> {
                                // toString() on a null responseMessage or responseCode yields the
                                // text "null", which is what the view receives in that case.
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // For non-2xx replies the raw error body text is read with string() and
                        // passed through JsonCatchParser.getApiErrorJsonData for a displayable
                        // message; if there is no error body, nothing reaches the view.
                        mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")

                    }
                }
            })
        } catch (e: Exception) {
            // Reads eventsView directly, the same field mView returns; the exception message goes
            // through the same JsonCatchParser helper as error bodies.
            eventsView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }
    }

    /**
     * Submits one alert; success reaches the view as showSendAlertSuccess with the whole
     * SendAlertResponse.
     */
    fun sendAlert(request: SendAlertRequest) {
        try {

            apiService!!.sendAlert(request).enqueue(object : Callback<SendAlertResponse> {
                // Same connectivity message and "-1" code as in getEventsList, so the view cannot
                // tell from this call alone which request failed.
                override fun onFailure(call: Call<SendAlertResponse>, t: Throwable) {

                    mView?.showError("Please Check You Internet Connection", "-1")
                }


                override fun onResponse(
                    call: Call<SendAlertResponse>,
                    response: Response<SendAlertResponse>
                ) {

                    if (response.isSuccessful) {
                        // As in getEventsList, response now refers to the SendAlertResponse body.
                        val response = response.body()!!
                        when (response.responseCode) {
                            "1" -> {   //Success
                                mView?.showSendAlertSuccess(response)
                            }
                            "1000" -> {   ///Failed
                                try {
                                    // Same "1000" handling as getEventsList: a null error list
                                    // uses the top-level fields, then the first entry decides
                                    // between invalid session ("1001") and a plain error, then an
                                    // empty list falls back to the top-level fields.
                                    if (response.error == null) {
                                        mView?.showError(
                                            response.responseMessage.toString(),
                                            response.responseCode.toString()
                                        )
                                    } else {
                                        if (response.error!!.size > 0) {
                                            if (response.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            "1011" -> {      //Invalid Session
                                mView?.showInvalidSession(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            "-1" -> {        //Exceptions
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            else -> {
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // The error body is consumed by string(), so it cannot be read a second
                        // time after this line.
                        mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")

                    }
                }
            })
        } catch (e: Exception) {
            eventsView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }
    }

    /**
     * Fetches one page of received alerts using the same PageNoRequest type as getEventsList;
     * success goes to showReceiveAlertSuccess.
     */
    fun receiveAlert(request: PageNoRequest) {
        try {

            apiService!!.receiveAlert(request).enqueue(object : Callback<ReceiveAlertListResponse> {
                override fun onFailure(call: Call<ReceiveAlertListResponse>, t: Throwable) {

                    mView?.showError("Please Check You Internet Connection", "-1")
                }


                override fun onResponse(
                    call: Call<ReceiveAlertListResponse>,
                    response: Response<ReceiveAlertListResponse>
                ) {

                    if (response.isSuccessful) {
                        // response now refers to the ReceiveAlertListResponse body.
                        val response = response.body()!!
                        when (response.responseCode) {
                            "1" -> {   //Success
                                mView?.showReceiveAlertSuccess(response)
                            }
                            "1000" -> {   ///Failed
                                try {
                                    if (response.error == null) {
                                        mView?.showError(
                                            response.responseMessage.toString(),
                                            response.responseCode.toString()
                                        )
                                    } else {
                                        if (response.error!!.size > 0) {
                                            if (response.error!![0].errorCode == "1001") {
                                                // Example: a "1000" reply whose first error has
                                                // errorCode "1001" and errorMessage "m" ends as
                                                // showInvalidSession("m", "1001"); any later entries
                                                // are ignored.
                                                mView?.showInvalidSession(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    response.error!![0].errorMessage.toString(),
                                                    response.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString()
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                            }
                            "1011" -> {      //Invalid Session
                                mView?.showInvalidSession(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            "-1" -> {        //Exceptions
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                            else -> {
                                // Unknown codes are handled like "-1": shown with the body's own
                                // message and code.
                                mView?.showError(
                                    response.responseMessage.toString(),
                                    response.responseCode.toString()
                                )
                            }
                        }
                    } else if (response.errorBody() != null) {
                        mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")

                    }
                }
            })
        } catch (e: Exception) {
            eventsView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }
    }

    /**
     * Read-only alias of eventsView; each callback reads it when the reply arrives, so replacing
     * or clearing the view after a call is enqueued changes who, if anyone, receives the result.
     */
    val mView: EventsView?
        get() = eventsView

    /**
     * Accepts null, which detaches the view so that later replies are discarded.
     */
    fun setMView(eventsView: EventsView?) {
        this.eventsView = eventsView
    }
}
