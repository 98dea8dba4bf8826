/*
 * Fetches home data once per getHome call through ApiServices and hands the result to an attached
 * HomeView. Its single callback maps responseCode to showHomeSuccess, showError or
 * showInvalidSession in the same way as the forgot-password requests. The view is read only when
 * the reply arrives.
 */
package com.belreria.eas.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.request.EmptyRequest
import com.belreria.eas.network.response.HomeResponse
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.HomeView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(application: Application, private val apiService: ApiServices) : AndroidViewModel(application) {
    /**
     * Stays null until setViewHome or the mView setter runs. While it is null, replies are
     * consumed with no view call.
     */
    private var view: HomeView? = null
    var mView: HomeView?
        get() = view
        set(view) {
            this.view = view
        }

    /**
     * No state is kept between calls, so overlapping getHome calls each deliver their own reply to
     * whichever view is current.
     */
    fun getHome(request: EmptyRequest) {
        try {
            apiService.getHome(request).enqueue(object : Callback<HomeResponse> {
                override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
                    if (response.isSuccessful) {
                        // A 2xx reply with no body makes this assertion throw before any view
                        // call.
                        val data = response.body()!!
                        when (data.responseCode) {
                            "1" -> {
                                mView?.showHomeSuccess(data)
                            }

                            "1000" -> try {
                                // Only error[0] decides between an invalid session ("1001") and a
                                // plain error.
                                if (data.error != null && data.error!!.isNotEmpty() && data.error!![0].errorCode == "1001") {
                                    mView?.showInvalidSession(
                                        data.error!![0].errorMessage.toString(),
                                        data.error!![0].errorCode.toString()
                                    )
                                    return
                                }

                                if (data.error != null && data.error!!.isNotEmpty()) {
                                    mView?.showError(
                                        data.error!![0].errorMessage.toString(),
                                        data.error!![0].errorCode.toString()
                                    )
                                    return
                                }

                                // An empty or null error list gets here.
                                mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                            } catch (e: Exception) {
                                mView?.showError(e.message.toString(), "-1")
                            }

                            "1011" -> {
                                // The top-level code is used, so the view receives "1011" here but
                                // "1001" from the error-list path above.
                                mView?.showInvalidSession(
                                    data.responseMessage.toString(),
                                    data.responseCode.toString()
                                )
                            }

                            "-1" -> {
                                mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                            }

                            else -> {
                                mView?.showError(data.responseMessage.toString(), data.responseCode.toString())
                            }
                        }
                    } else if (response.errorBody() != null) {
                        // The error body is read once and turned into a message. A non-2xx reply
                        // with no body produces no view call.
                        mView?.showError(JsonCatchParser.getApiErrorJsonData(response.errorBody()!!.string()), "-1")
                    }
                }

                override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                    mView?.showError("Please Check You Internet Connection", "-1")
                }
            })
        } catch (ex: Exception) {
            // Reached only if building or enqueuing the call throws, because the callbacks run
            // later, outside this try.
            view?.showError(JsonCatchParser.getApiErrorJsonData(ex.message.toString()), "-1")
        }
    }

    /**
     * Replaces any earlier view, so later replies go to the new one.
     */
    fun setViewHome(contactView: HomeView) {
        view = contactView
    }

}
