package com.rallalia.app.shared.api.internal.type

import com.apollographql.apollo.api.ScalarType
import kotlin.String

/**
 * The custom scalars of the API; the clients register an adapter for each (DateTime, Date).
 */
enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "java.time.ZonedDateTime"
  },

  DATE {
    override fun typeName(): String = "Date"

    override fun className(): String = "java.time.LocalDate"
  }
}
