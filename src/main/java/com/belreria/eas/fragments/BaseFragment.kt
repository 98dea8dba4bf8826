/*
 * Base for Hilt-injected fragments, adding a short toast helper that needs an attached context.
 */
package com.belreria.eas.fragments

import android.widget.Toast

open class BaseFragment : Hilt_BaseFragment() {

    fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
