/*
 * Sends an alert status update asynchronously through the injected API service and passes the
 * outcome to an UpdateAlertStatusView. setViewUpdateAlertStatus attaches the view, and it should
 * run before updateAlertStatus, since every report goes through a null-safe call that does nothing
 * without a view. On a 2xx reply the body's responseCode picks the path: "1" reports success,
 * while "1011" or a first error entry coded "1001" reports an invalid session. All other codes,
 * non-2xx replies with an error body, and transport failures reach showError.
 */
package com.belreria.eas.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belreria.eas.network.ApiServices
import com.belreria.eas.network.base.BaseResponse
import com.belreria.eas.network.request.UpdateAlertStatusRequest
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.view.UpdateAlertStatusView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateAlertStatusViewModel(application: Application, private val apiService: ApiServices): AndroidViewModel(application) {

    /**
     * Looked up when the callback runs, so whichever view is attached at that moment gets the
     * result.
     */
    var mView: UpdateAlertStatusView? = null

    fun setViewUpdateAlertStatus(updateAlertStatusView: UpdateAlertStatusView){
        // Replaces any earlier view. Later replies for requests already sent go to this one.
        this.mView = updateAlertStatusView
    }

    fun updateAlertStatus(request: UpdateAlertStatusRequest){
        try {
            // The outer try only catches exceptions raised while creating or enqueuing the call.
            // Callback code runs later, outside it.
            apiService.updateAlertStatus( request)
                .enqueue(object: Callback<BaseResponse> {
                    override  fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.isSuccessful) {
                            // From here on, response means the parsed BaseResponse, not the
                            // Retrofit wrapper.
                            val response = response?.body()!!
                            // For example, responseCode "1000" whose first error has errorCode
                            // "1001" goes to showInvalidSession, while any other errorCode shows
                            // that error's message and code.
                            when (response.responseCode) {
                                "1" ->
                                    mView?.showUpdateAlertSuccess(response)
                                "1000" ->
                                    try {
                                        // Without an error list the top-level message is shown
                                        if(response?.error !=null){
                                            if(response.error!!.size > 0){
                                                // Only error[0] decides the path, even when several
                                                // entries are returned.
                                                if(response.error!![0].errorCode == "1001"){
                                                    mView?.showInvalidSession("${response.error!![0].errorMessage}", "${response.error!![0].errorCode}")

                                                }else{
                                                    mView?.showError("${response.error!![0].errorMessage}", "${response.error!![0].errorCode}")
                                                }
                                            }else{
                                                mView?.showError("${response.responseMessage}", "${response.responseCode}")
                                            }
                                        }else{
                                            mView?.showError("${response.responseMessage}", "${response.responseCode}")
                                        }
                                    } catch (e: Exception){
                                        // A failure while reading the error entries is reported
                                        // with code "-1".
                                        mView?.showError("${e.message}", "-1")
                                    }
                                "1011" ->
                                    mView?.showInvalidSession("${response.responseMessage}", "${response.responseCode}")
                                "-1" ->
                                    mView?.showError("${response.responseMessage}", "${response.responseCode}")
                                else ->
                                    mView?.showError("${response.responseMessage}", "${response.responseCode}")
                            }
                        }else{
                            // A non-2xx reply is only reported when an error body exists, and that
                            // body's text is parsed for a message.
                            if (response?.errorBody() != null) {
                                mView?.showError(JsonCatchParser.getApiErrorJsonData(response?.errorBody()!!.string()), "-1")
                            }
                        }
                    }
                    override  fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        // Used for every transport-level failure, whatever the Throwable says.
                        mView?.showError("Please Check You Internet Connection", "-1")
                    }
                })
        } catch (e: Exception){
            // Passes the exception message through the error-body parser and reports it with code
            // "-1".
            mView?.showError(JsonCatchParser.getApiErrorJsonData("${e.message}"), "-1")
        }
    }
}
