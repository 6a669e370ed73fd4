/*
 * Dagger factory returning a new CompanyNameNormalizer on every get call.
 */
package com.rallalia.app.domain.auth.enterprise

import dagger.internal.Factory

class CompanyNameNormalizer_Factory : Factory<CompanyNameNormalizer> {
    override fun get() = CompanyNameNormalizer()
}
