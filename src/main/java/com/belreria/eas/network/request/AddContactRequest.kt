/*
 * Request body naming the unique id of the contact to add.
 */
package com.belreria.eas.network.request

import com.google.gson.annotations.SerializedName

class AddContactRequest(
    @SerializedName("uniqueId")
    var uniqueId: String? = "",
)
