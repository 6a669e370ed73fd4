package com.rallalia.app.requests.service

import com.rallalia.app.requests.mapper.InternalInboxEmailsMapper
import dagger.Lazy

/** The e-mails of a card, through the requests client created on first use. */
class InternalInboxEmailsServiceImpl(
    apolloClient: Lazy<*>,
    inboxEmailsMapper: InternalInboxEmailsMapper
)
