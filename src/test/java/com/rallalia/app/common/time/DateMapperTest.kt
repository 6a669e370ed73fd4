/*
 * Checks the three Apollo scalar adapters built on one DateMapper, each decoding a GraphQL string
 * and encoding it back. It also checks DateMapper's static bridges between Date and ZonedDateTime.
 * Offsets, milliseconds and plain days must survive a round trip, and null must pass through the
 * bridges as null.
 */
package com.rallalia.app.common.time

import com.apollographql.apollo.api.CustomTypeValue.GraphQLString
import com.rallalia.app.shared.customtype.DateCustomTypeAdapter
import com.rallalia.app.shared.customtype.DateTimeCustomTypeAdapter
import com.rallalia.app.shared.customtype.DateTimeMillisCustomTypeAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DateMapper's formats as the API's date scalars use them, and its Date/ZonedDateTime bridges. */
@RunWith(RobolectricTestRunner::class)
class DateMapperTest {
    private val mapper = DateMapper()

    @Test
    fun scalarsKeepOffsetsMillisAndDays() {
        val withOffset = DateTimeCustomTypeAdapter(mapper)
        // Decoding keeps the -03:00 offset: the instant equals the UTC time three hours later, and
        // encoding gives back the original string.
        val local = withOffset.decode(GraphQLString("2024-05-01T09:00:00-03:00"))
        assertEquals(Instant.parse("2024-05-01T12:00:00Z"), local.toInstant())
        assertEquals("2024-05-01T09:00:00-03:00", withOffset.encode(local).value)
        // A time written with Z round-trips as Z, not as +00:00.
        assertEquals("2024-05-01T12:00:00Z", withOffset.encode(withOffset.decode(GraphQLString("2024-05-01T12:00:00Z"))).value)

        val millis = DateTimeMillisCustomTypeAdapter(mapper)
        // The millis adapter keeps the fraction both ways. Adding 250,000,000 nanoseconds supplies
        // the same 250 ms.
        assertEquals(Instant.parse("2024-05-01T12:00:00.250Z"), millis.decode(GraphQLString("2024-05-01T12:00:00.250Z")).toInstant())
        assertEquals("2024-05-01T12:00:00.250Z", millis.encode(local.plusNanos(250_000_000)).value)

        val day = DateCustomTypeAdapter(mapper)
        // A leap day parses and prints unchanged.
        assertEquals(LocalDate.of(2024, 2, 29), day.decode(GraphQLString("2024-02-29")))
        assertEquals("2024-02-29", day.encode(LocalDate.of(2024, 2, 29)).value)

        val zoned = DateMapper.transformDateToZonedDateTime(Date(1_714_564_800_250))!!
        assertEquals(Instant.ofEpochMilli(1_714_564_800_250), zoned.toInstant())
        // The bridge uses the system default zone, with the offset that zone has at that instant.
        assertEquals(ZoneId.systemDefault().rules.getOffset(zoned.toInstant()), zoned.zone)
        // The same millisecond count comes from local plus 250 ms, so both bridges are checked
        // against one instant.
        assertEquals(Date(1_714_564_800_250), DateMapper.transformZonedDateTimeToDate(local.plusNanos(250_000_000)))
        assertNull(DateMapper.transformDateToZonedDateTime(null))
        assertNull(DateMapper.transformZonedDateTimeToDate(null))
    }
}
