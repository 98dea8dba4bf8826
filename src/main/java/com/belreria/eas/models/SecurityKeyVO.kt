/*
 * Wraps a single security key in an immutable data class.
 */
package com.belreria.eas.models

data class SecurityKeyVO(val securityKey: String)
