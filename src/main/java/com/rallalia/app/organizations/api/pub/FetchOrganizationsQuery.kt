/*
 * Describes the GraphQL query, with no variables, that lists organizations with id, uuid and name.
 * It parses the response into Data, which holds a nullable list of Organization rows that
 * PublicApiOrganizationService maps to domain objects.
 */
package com.rallalia.app.organizations.api.pub

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.list
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

/**
 * The query takes no variables, so ApolloOperation receives only the document, the operation name
 * and the Data factory.
 */
class FetchOrganizationsQuery : ApolloOperation<FetchOrganizationsQuery.Data>(QUERY_DOCUMENT, "fetchOrganizations", { Data(it) }),
    Query<FetchOrganizationsQuery.Data, FetchOrganizationsQuery.Data, Operation.Variables> {
  data class Data(val organizations: List<Organization>?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, organizations)
    companion object {
      private val FIELDS = arrayOf(list("organizations"))
      operator fun invoke(reader: ResponseReader) = Data(
        reader.readList(FIELDS[0]) { it.readObject { Organization(it) } }?.map { it!! }
      )
    }
  }

  data class Organization(val __typename: String, val id: String, val uuid: String?, val name: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, name)
    companion object {
      // As in the details query, only uuid may be absent; a missing __typename, id or name throws
      // during parsing.
      private val FIELDS = arrayOf(typename, string("id", false), string("uuid"), string("name", false))
      operator fun invoke(reader: ResponseReader) = Organization(
        reader.readString(FIELDS[0])!!,
        reader.readString(FIELDS[1])!!,
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3])!!
      )
    }
  }

  companion object {
    /**
     * The field names here must match the FIELDS entries above.
     */
    const val QUERY_DOCUMENT = "query fetchOrganizations { organizations { __typename id uuid name } }"
  }
}
