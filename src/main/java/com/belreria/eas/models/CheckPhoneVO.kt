/*
 * Pairs the optExpiryMinute value with a security key string.
 */
package com.belreria.eas.models

data class CheckPhoneVO(
    val optExpiryMinute: Int,
    val securityKey: String
)
