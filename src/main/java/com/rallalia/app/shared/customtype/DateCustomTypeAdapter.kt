/*
 * Converts the Date scalar between the API's string and LocalDate. Both directions use the same
 * DateMapper.defaultDateFormatter, so the format parsed and the format written are the same.
 */
package com.rallalia.app.shared.customtype

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.rallalia.app.common.time.DateMapper
import java.time.LocalDate

/**
 * The Date scalar ("2024-05-01") as LocalDate.
 */
class DateCustomTypeAdapter(private val dateMapper: DateMapper) : CustomTypeAdapter<LocalDate> {
    /**
     * Parses the raw value's toString; text the formatter cannot read throws
     * DateTimeParseException.
     */
    override fun decode(value: CustomTypeValue<*>): LocalDate =
        LocalDate.parse(value.value.toString(), dateMapper.defaultDateFormatter)

    override fun encode(value: LocalDate): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(dateMapper.defaultDateFormatter.format(value))
}
