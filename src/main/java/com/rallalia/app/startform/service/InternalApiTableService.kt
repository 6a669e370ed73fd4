package com.rallalia.app.startform.service

import com.rallalia.app.startform.mapper.InternalDbTableFieldsMapper
import dagger.Lazy

/** A database table's fields through the internal API. */
class InternalApiTableService(
    apolloClient: Lazy<*>,
    internalDbTableFieldsMapper: InternalDbTableFieldsMapper
)
