/*
 * Callback fired when the user taps a package item.
 */
package com.belreria.eas.delegates

import com.belreria.eas.models.PackageVO

interface PackageDelegate {
    fun onTapPackage(data: PackageVO)
}
