/*
 * Converts a DateTime scalar to a ZonedDateTime at UTC and back, through
 * DateMapper.defaultDateTimeFormatter.
 */
package com.rallalia.app.shared.customtype

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.rallalia.app.common.time.DateMapper
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The DateTime scalar of the APIs that send UTC with milliseconds ("2024-05-01T12:00:00.000Z").
 */
class DateTimeMillisCustomTypeAdapter(private val dateMapper: DateMapper) : CustomTypeAdapter<ZonedDateTime> {
    /**
     * Reads the text as a LocalDateTime and then places it at UTC, so the wall time it holds is
     * taken as UTC time.
     */
    override fun decode(value: CustomTypeValue<*>): ZonedDateTime =
        LocalDateTime.parse(value.value.toString(), dateMapper.defaultDateTimeFormatter).atZone(ZoneOffset.UTC)

    /**
     * Moves the value to the same instant at UTC before formatting. For example,
     * 2024-05-01T14:00+02:00 is written as 12:00 on that day.
     */
    override fun encode(value: ZonedDateTime): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(dateMapper.defaultDateTimeFormatter.format(value.withZoneSameInstant(ZoneOffset.UTC)))
}
