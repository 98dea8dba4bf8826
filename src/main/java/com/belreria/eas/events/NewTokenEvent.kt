/*
 * Holds a single token string as the payload of a new-token event.
 */
package com.belreria.eas.events

class NewTokenEvent(val token: String)
