/*
 * Loads a group's message list and sends group chat messages through ApiServices, handing every
 * outcome to the ChatView stored by setViewChat. Both requests are queued asynchronously and take
 * the same path. A successful reply with an empty body becomes an error carrying the HTTP status,
 * and a parsed body is dispatched on its string responseCode. An HTTP error body or a transport
 * failure becomes showError with code "-1". The two methods share only mView and apiService, so
 * they can run at the same time and report independently, in whatever order their replies arrive.
 * A view must be set first, or every result is dropped.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.GetMessageListByGroupIdRequest
import com.belreria.eas.network.request.SendGroupChatMessageRequest
import com.belreria.eas.network.response.ChatMessageListByGroupIdResponse
import com.belreria.eas.network.response.SendGroupChatMessageResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ChatView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The model keeps no cached messages or reply state, so each getMessageListByGroupID call fetches
 * the list again and passes the whole response to the view.
 */
class ChatViewModel(application: Application, private val apiService: ApiServices) : AndroidViewModel(application) {

    /**
     * Read when each callback runs, not captured when the request starts. Replacing or clearing it
     * during a request changes where that reply is delivered, or whether it is delivered at all.
     */
    var mView: ChatView? = null
    fun setViewChat(chatView: ChatView) {
        this.mView = chatView
    }

    /**
     * The result arrives only through the view. Code "1" calls showGetMessageListByGroupIdSuccess
     * with the full response. Code "1011", or a "1000" whose first error is "1001", calls
     * showInvalidSession. The other handled cases call showError.
     */
    fun getMessageListByGroupID(request: GetMessageListByGroupIdRequest) {
        try {
            // enqueue returns immediately and invokes the callbacks later, so an exception thrown
            // inside onResponse or onFailure is not caught by the outer try around it.
            apiService.getMessageListByGroupID(request)
                .enqueue(object : Callback<ChatMessageListByGroupIdResponse> {
                    override fun onResponse(call: Call<ChatMessageListByGroupIdResponse>, response: Response<ChatMessageListByGroupIdResponse>) {
                        if (response.isSuccessful) {
                            // Inside run the new val is not yet in scope, so response there is
                            // still the Retrofit Response. A successful reply with an empty body
                            // therefore reports its HTTP status text and a code such as "204", and
                            // return then leaves onResponse.
                            val response = response.body() ?: run {
                                this@ChatViewModel.mView?.showError(response.message(), response.code().toString())
                                return
                            }
                            // Matching is exact string equality, so a null or unlisted code falls
                            // through to else and is shown with the server's own message.
                            when (response.responseCode) {
                                "1" -> {
                                    this@ChatViewModel.mView?.showGetMessageListByGroupIdSuccess(response)
                                }
                                "1011" -> {
                                    this@ChatViewModel.mView?.showInvalidSession(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                "-1" -> {
                                    this@ChatViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                // "1000": details come in the error list; error code "1001" means the session is invalid
                                "1000" -> {
                                    try {
                                        // Only error[0] is reported. A null or empty list falls
                                        // back to the top-level message and code.
                                        if (response.error != null) {
                                            if (response.error!!.size > 0) {
                                                // Example: error = [{errorCode "1001", errorMessage
                                                // "m"}] gives showInvalidSession("m", "1001"). The
                                                // same entry with any other errorCode gives
                                                // showError("m", thatCode).
                                                if (response.error!![0].errorCode == "1001") {
                                                    this@ChatViewModel.mView?.showInvalidSession(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                } else {
                                                    this@ChatViewModel.mView?.showError(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                }
                                            } else {
                                                this@ChatViewModel.mView?.showError(
                                                    response.responseMessage.toString(),
                                                    response.responseCode.toString())
                                            }
                                        } else {
                                            this@ChatViewModel.mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString())
                                        }
                                    } catch (ex: Exception) {
                                        // This catch covers only the "1000" branch. The fixed "-1"
                                        // marks a local failure, not a code sent by the server.
                                        this@ChatViewModel.mView?.showError(ex.message.toString(), "-1")
                                    }

                                }
                                else -> {
                                    this@ChatViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                            }
                        } else {
                            // string() consumes the error body, which is then passed to
                            // JsonCatchParser. A reply outside the 2xx range with no error body
                            // produces no view callback.
                            if (response.errorBody() != null) {
                                this@ChatViewModel.mView?.showError(
                                    JsonCatchParser.getApiErrorJsonData(
                                        response.errorBody()!!.string()
                                    ), "-1"
                                )
                            }
                        }
                    }

                    // The Throwable is discarded, so every network-level failure, including a
                    // cancelled call, shows the same fixed text with "-1".
                    override fun onFailure(call: Call<ChatMessageListByGroupIdResponse>, t: Throwable) {
                        this@ChatViewModel.mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (e: Exception) {
            // Catches only exceptions raised while building or queuing the request, for example
            // from apiService.getMessageListByGroupID itself.
            this@ChatViewModel.mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()),"-1")
        }
    }

    /**
     * Follows getMessageListByGroupID step for step but reports success through
     * showSendGroupChatMessageSuccess. Each call sends one request, so calling it twice with the
     * same request sends two requests.
     */
    fun sentGroupChatMessage(request: SendGroupChatMessageRequest) {
        try {
            apiService.sendGroupChatMessage(request)
                .enqueue(object : Callback<SendGroupChatMessageResponse> {
                    override fun onResponse(call: Call<SendGroupChatMessageResponse>, response: Response<SendGroupChatMessageResponse>) {
                        if (response.isSuccessful) {
                            // A null body on a successful reply is reported to the view and
                            // handling stops there.
                            val response = response.body() ?: run {
                                // A val is not in scope inside its own initializer, so response
                                // here is still the Retrofit Response. message() and code() are
                                // therefore the HTTP status text and number.
                                this@ChatViewModel.mView?.showError(response.message(), response.code().toString())
                                return
                            }
                            when (response.responseCode) {
                                "1" -> {
                                    this@ChatViewModel.mView?.showSendGroupChatMessageSuccess(response)
                                }
                                "1011" -> {
                                    this@ChatViewModel.mView?.showInvalidSession(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                "-1" -> {
                                    this@ChatViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                                // "1000": details come in the error list; error code "1001" means the session is invalid
                                "1000" -> {
                                    try {
                                        // A null or empty error list falls back to the top-level
                                        // message and code.
                                        if (response.error != null) {
                                            if (response.error!!.size > 0) {
                                                if (response.error!![0].errorCode == "1001") {
                                                    // Only an exact "1001" in the first entry counts as
                                                    // an invalid session here. A top-level "1011" was
                                                    // already handled above.
                                                    this@ChatViewModel.mView?.showInvalidSession(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                } else {
                                                    this@ChatViewModel.mView?.showError(
                                                        response.error!![0].errorMessage.toString(),
                                                        response.error!![0].errorCode.toString()
                                                    )
                                                }
                                            } else {
                                                this@ChatViewModel.mView?.showError(
                                                    response.responseMessage.toString(),
                                                    response.responseCode.toString())
                                            }
                                        } else {
                                            this@ChatViewModel.mView?.showError(
                                                response.responseMessage.toString(),
                                                response.responseCode.toString())
                                        }
                                    } catch (ex: Exception) {
                                        // Any exception while reading the error list lands here
                                        // with code "-1". An exception without a message reaches
                                        // the view as "null".
                                        this@ChatViewModel.mView?.showError(ex.message.toString(), "-1")
                                    }

                                }
                                else -> {
                                    // Any responseCode other than "1", "1011", "-1" and "1000",
                                    // including null, goes to showError with the server's own
                                    // message and code.
                                    this@ChatViewModel.mView?.showError(
                                        response.responseMessage.toString(),
                                        response.responseCode.toString())
                                }
                            }
                        } else {
                            if (response.errorBody() != null) {
                                this@ChatViewModel.mView?.showError(
                                    JsonCatchParser.getApiErrorJsonData(
                                        response.errorBody()!!.string()
                                    ), "-1"
                                )
                            }
                        }
                    }

                    // Uses the same fixed text and code as the failure path of the list request.
                    override fun onFailure(call: Call<SendGroupChatMessageResponse>, t: Throwable) {
                        this@ChatViewModel.mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (e: Exception) {
            // Only exceptions raised before the call is queued arrive here. The exception message
            // is parsed the same way as an HTTP error body.
            this@ChatViewModel.mView?.showError(JsonCatchParser.getApiErrorJsonData(e.message.toString()),"-1")
        }
    }
}
