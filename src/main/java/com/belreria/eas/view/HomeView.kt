/*
 * View contract that receives the home screen response, alongside the BaseView error callbacks.
 */
package com.belreria.eas.view

import com.belreria.eas.network.response.HomeResponse

interface HomeView : BaseView {
    fun showHomeSuccess(response: HomeResponse)
}
