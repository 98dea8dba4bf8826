/*
 * Wraps a lambda as a Play services success listener, forwarding the task result to it whatever
 * mode is given.
 */
package com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(
    private val mode: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        if (mode == 0)
            callback(result)
        else
            callback(result)
    }
}
