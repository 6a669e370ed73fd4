/*
 * Converts between java.util.Date and ZonedDateTime through an Instant in both directions,
 * returning null for null input, and keeps three date formatter patterns as instance fields.
 */
package com.rallalia.app.common.time

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

class DateMapper {

    val dateTimeTimezoneFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
    /**
     * The quoted 'Z' is printed as a literal letter, so this pattern neither writes nor parses the
     * value's actual offset.
     */
    val defaultDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val defaultDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    companion object {

        // The result carries the system default offset as its zone, not the region id.
        @JvmStatic
        fun transformDateToZonedDateTime(date: Date?): ZonedDateTime? = date?.let {
            val instant = it.toInstant()
            instant.atZone(ZoneId.systemDefault()).toOffsetDateTime().toZonedDateTime()
        }

        @JvmStatic
        fun transformZonedDateTimeToDate(time: ZonedDateTime?): Date? = time?.let {
            Date.from(it.toInstant())
        }
    }
}
