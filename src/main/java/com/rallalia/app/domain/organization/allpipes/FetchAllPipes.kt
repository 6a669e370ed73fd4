package com.rallalia.app.domain.organization.allpipes

import com.rallalia.app.organizations.allpipes.InternalApiMyPipesService
import com.rallalia.app.organizations.allpipes.InternalApiOtherPipesService

/** Every pipe of one dashboard list (my pipes or other pipes). */
class FetchAllPipes(
    myPipesService: InternalApiMyPipesService,
    otherPipesService: InternalApiOtherPipesService
)
