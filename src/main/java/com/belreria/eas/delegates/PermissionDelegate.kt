/*
 * Reports the outcome of a permission request: granted or denied.
 */
package com.belreria.eas.delegates

interface PermissionDelegate {
    fun onSuccessPermission()
    fun onDeniedPermission()
}
