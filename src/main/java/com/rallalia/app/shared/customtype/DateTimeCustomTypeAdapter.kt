/*
 * Converts the DateTime scalar between the API's string and ZonedDateTime.
 * DateMapper.dateTimeTimezoneFormatter is used for both parsing and formatting.
 */
package com.rallalia.app.shared.customtype

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.rallalia.app.common.time.DateMapper
import java.time.ZonedDateTime

/**
 * The DateTime scalar as ZonedDateTime, written as "2024-05-01T12:00:00Z" or with its offset.
 */
class DateTimeCustomTypeAdapter(private val dateMapper: DateMapper) : CustomTypeAdapter<ZonedDateTime> {
    /**
     * Reads the raw value's toString; text the formatter rejects throws DateTimeParseException
     * rather than returning null.
     */
    override fun decode(value: CustomTypeValue<*>): ZonedDateTime =
        ZonedDateTime.parse(value.value.toString(), dateMapper.dateTimeTimezoneFormatter)

    override fun encode(value: ZonedDateTime): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(dateMapper.dateTimeTimezoneFormatter.format(value))
}
