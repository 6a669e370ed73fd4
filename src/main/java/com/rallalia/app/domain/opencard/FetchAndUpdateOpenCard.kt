package com.rallalia.app.domain.opencard

import com.rallalia.app.lifecycle.LifecycleAwareCoroutineScope
import com.rallalia.app.opencard.service.InternalApiOpenCardService
import com.rallalia.app.opencard.service.PublicApiOpenCardService
import com.rallalia.app.opencard.service.fields.PublicApiOpenCardFieldsService

/** Loads an open card and keeps it current for the open-card tabs. */
class FetchAndUpdateOpenCard(
    openCardService: PublicApiOpenCardService,
    internalOpenCardService: InternalApiOpenCardService,
    openCardFieldsService: PublicApiOpenCardFieldsService,
    coroutineScope: LifecycleAwareCoroutineScope
)
