package com.rallalia.app.domain.auth.enterprise

import dagger.internal.Factory

/**
 * Builds a new CompanyNameNormalizer on every get().
 */
class CompanyNameNormalizer_Factory : Factory<CompanyNameNormalizer> {
    override fun get(): CompanyNameNormalizer = CompanyNameNormalizer()
}
