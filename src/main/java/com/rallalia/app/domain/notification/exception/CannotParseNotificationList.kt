/*
 * One shared exception object, so its stack trace is from its first access.
 */
package com.rallalia.app.domain.notification.exception

object CannotParseNotificationList : Exception("The notification list is missing from the response")
