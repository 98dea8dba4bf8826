/*
 * Closes the dialog it was built with when its view is clicked; every mode value, including ones
 * outside 0 to 3, ends in the same dismiss call.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            3 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
