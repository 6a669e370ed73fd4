/*
 * Describes the GraphQL query that looks up one organization by id and returns its id, uuid and
 * name. Data.invoke reads the organization object through Organization.invoke. Each value is
 * fetched through the FIELDS entry at the index its invoke uses.
 */
package com.rallalia.app.organizations.api.internal

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseReader
import com.rallalia.app.networking.apollo.ApolloOperation
import com.rallalia.app.networking.apollo.ResponseObject
import com.rallalia.app.networking.apollo.marshaller
import com.rallalia.app.networking.apollo.obj
import com.rallalia.app.networking.apollo.string
import com.rallalia.app.networking.apollo.typename

data class FetchOrganizationDetailsQuery(
  val id: String
) : ApolloOperation<FetchOrganizationDetailsQuery.Data>(QUERY_DOCUMENT, "fetchOrganizationDetails", { Data(it) }, "id" to id),
    Query<FetchOrganizationDetailsQuery.Data, FetchOrganizationDetailsQuery.Data, Operation.Variables> {
  // organization is null when the response holds no value for it. Parsing does not fail in that
  // case.
  data class Data(val organization: Organization?) : Operation.Data {
    override fun marshaller() = marshaller(FIELDS, organization)
    companion object {
      private val FIELDS = arrayOf(obj("organization", true, "id" to "id"))
      operator fun invoke(reader: ResponseReader) = Data(reader.readObject(FIELDS[0]) { Organization(it) })
    }
  }

  data class Organization(val __typename: String, val id: String, val uuid: String?, val name: String) : ResponseObject {
    override fun marshaller() = marshaller(FIELDS, __typename, id, uuid, name)
    companion object {
      // uuid is the only optional field and is read without !!. A missing __typename, id or name
      // throws NullPointerException during parsing.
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
     * A field added to this selection also needs an entry in Organization.FIELDS and a read in its
     * invoke; otherwise it is fetched but never read.
     */
    const val QUERY_DOCUMENT = "query fetchOrganizationDetails(\$id: ID!) { organization(id: \$id) { __typename id uuid name } }"
  }
}
