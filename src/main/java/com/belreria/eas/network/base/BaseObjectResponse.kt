/*
 * Adds a single data object to the shared reply fields; the setter is private, so other code can
 * only read it.
 */
package com.belreria.eas.network.base

import com.google.gson.annotations.SerializedName

open class BaseObjectResponse<T> : BaseResponse() {

    @SerializedName("data")
    var data: T? = null
        private set

}
