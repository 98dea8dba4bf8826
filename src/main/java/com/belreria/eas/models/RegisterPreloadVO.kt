/*
 * Holds the URL that Gson reads from the tncUrl key, empty by default.
 */
package com.belreria.eas.models

import com.google.gson.annotations.SerializedName

class RegisterPreloadVO {
    @SerializedName("tncUrl")
    var tncUrl: String? = ""
}
