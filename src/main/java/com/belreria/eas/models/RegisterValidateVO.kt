/*
 * Pairs a security key with optExpiryMinute, which is 1 when a caller omits it.
 */
package com.belreria.eas.models

data class RegisterValidateVO(var optExpiryMinute: Int = 1, val securityKey: String)
