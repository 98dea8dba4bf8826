/*
 * Closes the wrapped dialog whenever the view it is attached to is clicked.
 */
package com.belreria.eas.chatFeature.activities

import android.app.Dialog
import android.view.View

class DialogDismissListener(private val dialog: Dialog,
                            private val action: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
