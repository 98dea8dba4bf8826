/*
 * Holds a single ChatNotificationVO as the payload of a chat refresh event.
 */
package com.belreria.eas.events

import com.belreria.eas.models.ChatNotificationVO

class ChatRefreshEvent(val data: ChatNotificationVO)
