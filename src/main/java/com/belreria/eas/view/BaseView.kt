/*
 * Error and invalid-session callbacks, each taking a message and a code.
 */
package com.belreria.eas.view

interface BaseView {
    fun showError(message: String, code: String)
    fun showInvalidSession(message: String, code: String)
}
