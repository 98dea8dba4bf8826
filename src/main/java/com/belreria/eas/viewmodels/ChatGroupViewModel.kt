/*
 * Runs the chat-group network operations (create, list, rename, detail, leave, delete) through
 * ApiServices with Retrofit's asynchronous enqueue and reports each outcome to a
 * ChatGroupListView. The only shared state is mView, which setViewGroupList fills; callbacks read
 * it through mView?., so a result that arrives while no view is attached is dropped without
 * notice. Every operation follows the same path: enqueue the call, split on HTTP success in
 * onResponse, then dispatch a successful body on its string responseCode to a success callback,
 * showInvalidSession or showError. HTTP error bodies, exceptions thrown while enqueueing and
 * transport failures are turned into showError with the code "-1".
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.CreateGroupRequest
import com.belreria.eas.network.request.GetGroupListRequest
import com.belreria.eas.network.request.GroupIdRequest
import com.belreria.eas.network.request.RenameGroupRequest
import com.belreria.eas.network.response.ChatGroupListResponse
import com.belreria.eas.network.response.CreateChatGroupResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.ChatGroupListView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Application through AndroidViewModel and takes ApiServices as a second constructor
 * parameter, so a ViewModel factory that supplies the service is needed to create it. It keeps no
 * request state, and each method starts an independent call. Two calls in flight therefore report
 * to the same view in whatever order their responses arrive.
 */
class ChatGroupViewModel(application: Application,
                         private val apiService: ApiServices): AndroidViewModel(application) {

    /**
     * Receiver of all results. Each callback reads this field when its response arrives, not when
     * the request was made. Replacing or clearing it between enqueue and response redirects or
     * drops that result.
     */
    var mView: ChatGroupListView? = null

    /**
     * Attaches the view that receives results. Call it before any request method, because
     * callbacks that fire while mView is null do nothing. Calling it again also moves results of
     * requests already in flight to the new view.
     */
    fun setViewGroupList(groupChatView: ChatGroupListView) {
        mView = groupChatView
    }

    /**
     * Sends a create-group request and returns at once after enqueue. The outcome arrives later in
     * onResponse or onFailure. A body with responseCode "1" is handed whole to
     * showCreateGroupSuccess.
     */
    fun createGroup(request: CreateGroupRequest) {
        try {
            // enqueue performs the HTTP call asynchronously and then invokes one of the two
            // callbacks below: onResponse if any HTTP reply was received, otherwise onFailure.
            apiService.createGroup(request).enqueue(object :
                Callback<CreateChatGroupResponse> {
                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    // isSuccessful means an HTTP status from 200 to 299. A 4xx or 5xx reply goes
                    // to the else branch below, and the application-level responseCode is examined
                    // only on this path.
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        // Dispatches on the server's string code, matched exactly. "-1" and any
                        // unlisted code show the top-level message, "1000" looks inside the error
                        // list, "1011" reports an invalid session and "1" is success. Each field
                        // passes through toString(), so a null message or code reaches the view as
                        // the text "null".
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                // For code "1000" only the first entry of the error list is used.
                                // For example, error = [{errorCode "1001", errorMessage "Session
                                // expired"}] leads to showInvalidSession("Session expired",
                                // "1001"), and [{errorCode "2005", ...}] leads to showError with
                                // that entry's message and "2005". A null or empty list falls back
                                // to the top-level responseMessage with code "1000".
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            // An entry code of "1001" inside a "1000" reply is
                                            // handled like a top-level "1011": the view is sent
                                            // down its invalid-session path rather than shown a
                                            // plain error.
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Any exception thrown in this branch is reported as showError
                                    // with the exception message and "-1". That includes an
                                    // exception thrown by the view's own showInvalidSession or
                                    // showError, so one reply can produce two showError calls. An
                                    // exception without a message shows the text "null".
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                // A top-level "1011" goes straight to the invalid-session handler
                                // with the top-level message and code; the error list is not read.
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                // The full response object goes to the view, so any group data the
                                // view needs is read from it there, not in this class.
                                mView?.showCreateGroupSuccess(finalResponse)
                                return
                            }

                            else -> {
                                // Unlisted codes such as "0" or "1002" are shown as plain errors
                                // with the server's own message and code. showError can therefore
                                // receive codes other than "-1", and a server "-1" looks the same
                                // to the view as a local failure.
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // A non-2xx reply. string() reads and consumes the error body, and
                        // JsonCatchParser.getApiErrorJsonData turns that text into what the view
                        // shows, with code "-1". When errorBody() is null, the view gets no
                        // callback at all for this request.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                // Retrofit calls this when no HTTP reply was obtained, for example with no
                // connectivity or a timeout, and also when the response body cannot be converted.
                // All of these show the same fixed message with code "-1", because t is not read.
                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // This catch covers only exceptions thrown while the call is built and enqueued, such
            // as one from the service method. The callbacks run later, outside this try block. The
            // exception message goes through the same parser as HTTP error bodies.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Fetches the group list. The reply is decoded as ChatGroupListResponse, while the other
     * operations shown here decode CreateChatGroupResponse. The code dispatch and error handling
     * are the same as in createGroup, and a "1" reply reaches showGetGroupListSuccess.
     */
    fun getGroupList(request: GetGroupListRequest) {
        try {
            apiService.getChatGroupList(request).enqueue(object :
                Callback<ChatGroupListResponse> {
                override fun onResponse(
                    call: Call<ChatGroupListResponse>,
                    response: Response<ChatGroupListResponse>
                ) {
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            // A "1001" entry in a list reply also counts as an
                                            // invalid session, so a plain list fetch can end on
                                            // the session path instead of an error message.
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                mView?.showGetGroupListSuccess(finalResponse)
                                return
                            }

                            else -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // Any HTTP status outside 200 to 299 loses its number here. The view gets
                        // only the parsed text and "-1", so a 404 and a 500 arrive in the same
                        // form.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                // The message does not depend on t. A list payload that cannot be converted and a
                // lost connection therefore look the same to the view.
                override fun onFailure(call: Call<ChatGroupListResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Reached only if getChatGroupList or enqueue throws synchronously. Once the call is
            // enqueued, every outcome comes through the callback object above.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }

    /**
     * Renames a group and decodes the reply as CreateChatGroupResponse, the same type createGroup
     * uses. A "1" code reaches showRenameGroupSuccess. Other outcomes use the same showError and
     * showInvalidSession callbacks as every operation here, and those carry no operation tag. The
     * view therefore cannot tell from the callback alone which request failed.
     */
    fun renameGroup(request: RenameGroupRequest) {
        try {
            apiService.renameGroup(request).enqueue(object :
                Callback<CreateChatGroupResponse> {
                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        // The same code table as createGroup applies. A successful rename depends
                        // on an HTTP 2xx and a body code of exactly "1"; "01" or " 1" fall to the
                        // else branch.
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                // This class caches no group list, so the rename shows on screen
                                // only through what the view does with this reply.
                                mView?.showRenameGroupSuccess(finalResponse)
                                return
                            }

                            else -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // A rename rejected with an HTTP error status and an empty error body
                        // produces no callback, so the view stays in whatever state it was in
                        // before the request.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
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
     * Takes a GroupIdRequest, the same request type leaveGroup and deleteGroup use. The reply is
     * decoded as CreateChatGroupResponse, and on code "1" the whole object is delivered to
     * showGroupDetailSuccess.
     */
    fun getGroupDetail(request: GroupIdRequest) {
        try {
            apiService.groupDetail(request).enqueue(object :
                Callback<CreateChatGroupResponse> {
                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                // Details of a failed detail lookup come only from the first entry
                                // of the error list, as in the other operations. Any further
                                // entries are never shown.
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                // Success is reported only for the exact code "1". A reply that
                                // carries data under any other code is treated as an error and its
                                // data is not passed on.
                                mView?.showGroupDetailSuccess(finalResponse)
                                return
                            }

                            else -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                // A detail request that fails in transport shows the same connection message as
                // every other operation, with code "-1".
                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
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
     * Leaves a group, taking the same GroupIdRequest as getGroupDetail. A "1" reply is passed to
     * showLeaveGroupSuccess.
     */
    fun leaveGroup(request: GroupIdRequest) {
        try {
            // No reference to the Call is kept, so this request cannot be cancelled from here. Its
            // callback runs when it completes and reaches whatever mView holds at that moment.
            apiService.leaveGroup(request).enqueue(object :
                Callback<CreateChatGroupResponse> {
                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                // A session error on leave comes back through showInvalidSession,
                                // just as for reads. Leaving can therefore end on the session path
                                // rather than on a leave-specific error.
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                mView?.showLeaveGroupSuccess(finalResponse)
                                return
                            }

                            else -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // Error bodies are read once with string(). Reading errorBody() again
                        // after this would not return the text a second time.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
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
     * Deletes a group, taking the same GroupIdRequest as leaveGroup and getGroupDetail. The reply
     * is decoded as CreateChatGroupResponse and dispatched through the shared code table.
     */
    fun deleteGroup(request: GroupIdRequest) {
        try {
            apiService.deleteGroup(request).enqueue(object :
                Callback<CreateChatGroupResponse> {
                override fun onResponse(
                    call: Call<CreateChatGroupResponse>,
                    response: Response<CreateChatGroupResponse>
                ) {
                    if (response.isSuccessful) {
                        val finalResponse = response.body()!!
                        when (finalResponse.responseCode) {
                            "-1" -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1000" -> {
                                // A "1000" reply to a delete is resolved from the first error
                                // entry, falling back to the top-level fields when the list is
                                // null or empty, exactly as for the other operations.
                                try {
                                    if (finalResponse.error != null) {
                                        if (finalResponse.error!!.size > 0) {
                                            if (finalResponse.error!![0].errorCode == "1001") {
                                                mView?.showInvalidSession(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            } else {
                                                mView?.showError(
                                                    finalResponse.error!![0].errorMessage.toString(),
                                                    finalResponse.error!![0].errorCode.toString()
                                                )
                                            }
                                        } else {
                                            mView?.showError(
                                                finalResponse.responseMessage.toString(),
                                                finalResponse.responseCode.toString()
                                            )
                                        }
                                    } else {
                                        mView?.showError(
                                            finalResponse.responseMessage.toString(),
                                            finalResponse.responseCode.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    mView?.showError(e.message.toString(), "-1")
                                }
                                return
                            }

                            "1011" -> {
                                mView?.showInvalidSession(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                                return
                            }

                            "1" -> {
                                mView?.showLeaveGroupSuccess(finalResponse)
                                return
                            }

                            else -> {
                                mView?.showError(
                                    finalResponse.responseMessage.toString(),
                                    finalResponse.responseCode.toString()
                                )
                            }
                        }
                    } else {
                        // As elsewhere, only a non-null error body produces a view callback for a
                        // non-2xx reply to the delete.
                        if (response.errorBody() != null) {
                            mView?.showError(
                                JsonCatchParser.getApiErrorJsonData(
                                    response.errorBody()!!.string()
                                ),
                                "-1"
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<CreateChatGroupResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (e: Exception) {
            // Reached only if deleteGroup or enqueue throws synchronously. After enqueue, every
            // outcome of the delete is delivered through the callback above, never through this
            // catch.
            mView?.showError(
                JsonCatchParser.getApiErrorJsonData(e.message.toString()),
                "-1"
            )
        }
    }
}
