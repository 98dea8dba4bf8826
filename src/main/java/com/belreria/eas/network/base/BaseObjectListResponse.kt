/*
 * Adds a data list to the shared reply fields; Gson fills it from the JSON data key.
 */
package com.belreria.eas.network.base

import com.google.gson.annotations.SerializedName

open class BaseObjectListResponse<T> : BaseResponse() {

    @SerializedName("data")
    val data: MutableList<T> = mutableListOf()

}
