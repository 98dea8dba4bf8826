/*
 * Sends four contact calls through ApiServices (search, add, delete and listing the user's own
 * contacts), each with Retrofit's asynchronous enqueue, and turns every outcome into exactly one
 * call on the attached ContactView. A view has to be attached through setViewContact or mView
 * before responses arrive; every callback checks for null first, so with no view the result is
 * just dropped. All four methods share one dispatch on the body's responseCode: "1" reaches a
 * method-specific success callback, "1011" or a first error code of "1001" reaches
 * showInvalidSession, and anything else reaches showError. Transport failures, non-2xx replies and
 * exceptions thrown while enqueueing also end in showError with code "-1".
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.AddContactRequest
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.request.SearchContactRequest
import com.belreria.eas.network.response.ContactListResponse
import com.belreria.eas.network.response.ContactResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ContactView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no result state of its own: each request writes its outcome straight to the view, so the
 * view decides what to display.
 */
class ContactViewModel(application: Application, private val apiService: ApiServices) : AndroidViewModel(application) {

    /**
     * The one listener for all four requests, replaced whenever a new view is set; null until
     * then.
     */
    private var view: ContactView? = null

    /**
     * Same effect as assigning mView; either way works because both write the same field.
     */
    fun setViewContact(contactView: ContactView) {
        this.view = contactView
    }

    /**
     * Reads and writes the backing view field, so a null check on view and a later use of mView!!
     * see the same object.
     */
    var mView: ContactView?
        get() = view
        set(view) {
            this.view = view
        }

    /**
     * A successful search hands the whole ContactResponse to showSearchSuccess.
     */
    fun searchContact(request: SearchContactRequest) {

        try {
            // enqueue returns at once; the outcome arrives later in one of the two overrides
            // below, so nothing after this call may rely on the result.
            apiService.searchContact(request).enqueue(object : Callback<ContactResponse> {
                override fun onFailure(call: Call<ContactResponse>, t: Throwable) {
                    // Retrofit calls onFailure when no usable HTTP response came back, so the
                    // Throwable is not shown and a fixed message with code "-1" is sent instead.
                    if (mView != null) mView!!.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(call: Call<ContactResponse>, response: Response<ContactResponse>) {
                    // isSuccessful only means an HTTP 2xx status; the server's own responseCode
                    // inside the body still decides between success and error.
                    if (response.isSuccessful) {
                        // The body is asserted non-null here, and the shape of the reply is
                        // checked only through responseCode below.
                        val contactResponse = response.body()!!
                        // "1" success, "-1" failure, "1000" validation failure, "1011" invalid session
                        when (contactResponse.responseCode) {
                            "1" -> if (mView != null) mView!!.showSearchSuccess(contactResponse)
                            "-1" -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            "1000" -> {
                                // Guards the nested lookups and toString calls in the validation
                                // branch, so any exception there becomes a showError with its
                                // message and code "-1".
                                try {
                                    // When error is null, the view gets the top-level
                                    // responseMessage and responseCode.
                                    if (contactResponse.error != null) {
                                        // Only the first entry of the error list is read. For
                                        // example, an error list of [{errorCode "1001"}] goes to
                                        // showInvalidSession, [{errorCode "2"}] goes to showError
                                        // with that entry's message and "2", and an empty list
                                        // falls back to the top-level message with "1000".
                                        if (contactResponse.error!!.size > 0) {
                                            // error code "1001" also marks an invalid session
                                            if (contactResponse.error!![0].errorCode == "1001") {
                                                // The entry's own message and code are passed on, so
                                                // the view receives "1001" here instead of "1011".
                                                if (mView != null) mView!!.showInvalidSession(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            } else {
                                                // Any other first error code is shown as a plain
                                                // error, carrying the entry's message and code.
                                                if (mView != null) mView!!.showError(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            // Empty error list: the view gets the top-level
                                            // message and "1000".
                                            if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                        }
                                    } else {
                                        if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    if (mView != null) mView!!.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> if (mView != null) mView!!.showInvalidSession(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            else -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                        }

                    } else {
                        // For non-2xx replies the raw error body text goes through
                        // JsonCatchParser.getApiErrorJsonData and is shown with "-1"; if there is
                        // no error body, the view hears nothing at all.
                        if (response.errorBody() != null)
                            if (view != null)
                                // ResponseBody.string() reads and consumes the stream, so the body
                                // can be read only once.
                                mView!!.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")

                    }

                }
            })
        } catch (e: Exception) {
            // Catches only what is thrown while the call is created or enqueued; exceptions inside
            // the callbacks happen later and never reach this block. The exception message goes
            // through the same parser as an error body.
            if (view != null) view!!.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }

    }

    /**
     * Same flow as searchContact, but a success passes the EmptyResponse to showAddContactSuccess.
     */
    fun addContact(request: AddContactRequest) {

        try {
            // The callback type is EmptyResponse, so a success carries only the response code,
            // message and error fields that the dispatch reads.
            apiService.addContact(request).enqueue(object : Callback<EmptyResponse> {
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    // Same fixed message and "-1" as every other onFailure, so the view cannot
                    // tell which request failed.
                    if (mView != null) mView!!.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    if (response.isSuccessful) {
                        // Named contactResponse like in the other methods, although its type here
                        // is EmptyResponse.
                        val contactResponse = response.body()!!
                        when (contactResponse.responseCode) {
                            "1" -> if (mView != null) mView!!.showAddContactSuccess(contactResponse)
                            "-1" -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            "1000" -> {
                                // Same guarded validation branch as in searchContact, using the
                                // first error entry only.
                                try {
                                    if (contactResponse.error != null) {
                                        if (contactResponse.error!!.size > 0) {
                                            // "1001" in the first entry is the only error code
                                            // that leads to showInvalidSession.
                                            if (contactResponse.error!![0].errorCode == "1001") {
                                                if (mView != null) mView!!.showInvalidSession(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            } else {
                                                if (mView != null) mView!!.showError(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                        }
                                    } else {
                                        if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    if (mView != null) mView!!.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> if (mView != null) mView!!.showInvalidSession(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            else -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                        }

                    } else {
                        if (response.errorBody() != null)
                            // Unlike searchContact, this branch checks mView instead of view,
                            // which reads the same field.
                            if (mView != null) mView!!.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                    }

                }
            })
        } catch (e: Exception) {
            // Errors from building or enqueueing the add call end here, with code "-1".
            if (view != null) view!!.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }

    }

    /**
     * Sends the same AddContactRequest type as addContact to the delete endpoint; a success goes
     * to showDeleteContactSuccess.
     */
    fun deleteContact(request: AddContactRequest) {

        try {
            // Result handling matches addContact case by case; only the success callback differs.
            apiService.deleteContact(request).enqueue(object : Callback<EmptyResponse> {
                override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                    // No connection or an unreadable response ends here with the shared message
                    // and "-1".
                    if (mView != null) mView!!.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(call: Call<EmptyResponse>, response: Response<EmptyResponse>) {
                    if (response.isSuccessful) {
                        // The body is asserted non-null, as in the other three methods.
                        val contactResponse = response.body()!!
                        when (contactResponse.responseCode) {
                            "1" -> if (mView != null) mView!!.showDeleteContactSuccess(contactResponse)
                            "-1" -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            "1000" -> {
                                // Validation failures are handled the same way: first error entry,
                                // then the top-level message as a fallback.
                                try {
                                    if (contactResponse.error != null) {
                                        if (contactResponse.error!!.size > 0) {
                                            // A first error code of "1001" is shown as an invalid
                                            // session instead of a plain error.
                                            if (contactResponse.error!![0].errorCode == "1001") {
                                                if (mView != null) mView!!.showInvalidSession(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            } else {
                                                if (mView != null) mView!!.showError(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                        }
                                    } else {
                                        if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    if (mView != null) mView!!.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> if (mView != null) mView!!.showInvalidSession(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            else -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                        }

                    } else {
                        if (response.errorBody() != null)
                            // Non-2xx replies with an error body are parsed and shown with "-1";
                            // replies without one are dropped.
                            if (mView != null) mView!!.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                    }

                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while setting up the delete call go to showError.
            if (view != null) view!!.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }

    }

    /**
     * Lists the user's contacts; the request carries no fields, and a success passes the
     * ContactListResponse to showContactListSuccess.
     */
    fun getMyContact(request: EmptyRequest) {

        try {
            // The reply type is ContactListResponse; its responseCode, responseMessage and error
            // fields are read the same way as in the other three methods.
            apiService.myContact(request).enqueue(object : Callback<ContactListResponse> {
                override fun onFailure(call: Call<ContactListResponse>, t: Throwable) {
                    // Transport failures here look the same to the view as in the other methods.
                    if (mView != null) mView!!.showError("Please Check You Internet Connection", "-1")
                }

                override fun onResponse(call: Call<ContactListResponse>, response: Response<ContactListResponse>) {
                    if (response.isSuccessful) {
                        // The dispatch below reads the same fields as the other replies.
                        val contactResponse = response.body()!!
                        when (contactResponse.responseCode) {
                            "1" -> if (mView != null) mView!!.showContactListSuccess(contactResponse)
                            "-1" -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            "1000" -> {
                                // The exception handler keeps a malformed error list from escaping
                                // the callback.
                                try {
                                    if (contactResponse.error != null) {
                                        if (contactResponse.error!!.size > 0) {
                                            // Only "1001" in the first entry leads to
                                            // showInvalidSession; every other code is shown as an
                                            // error.
                                            if (contactResponse.error!![0].errorCode == "1001") {
                                                if (mView != null) mView!!.showInvalidSession(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            } else {
                                                if (mView != null) mView!!.showError(contactResponse.error!![0].errorMessage.toString(), contactResponse.error!![0].errorCode.toString())
                                            }
                                        } else {
                                            if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                        }
                                    } else {
                                        // No error list at all: the view gets the top-level
                                        // message and "1000".
                                        if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                                    }
                                } catch (e: Exception) {
                                    if (mView != null) mView!!.showError(e.message.toString(), "-1")
                                }

                            }
                            "1011" -> if (mView != null) mView!!.showInvalidSession(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                            else -> if (mView != null) mView!!.showError(contactResponse.responseMessage.toString(), contactResponse.responseCode.toString())
                        }

                    } else {
                        if (response.errorBody() != null)
                            // An HTTP error with a body is parsed by JsonCatchParser and shown
                            // with "-1".
                            if (mView != null) mView!!.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                    }

                }
            })
        } catch (e: Exception) {
            // Exceptions thrown before the list request is enqueued are parsed and shown with
            // "-1", like in every other method.
            if (view != null) view!!.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()), "-1")

        }

    }
}
