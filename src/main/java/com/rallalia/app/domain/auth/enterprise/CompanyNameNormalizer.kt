/*
 * An empty class, created without arguments by CompanyNameNormalizer_Factory.
 */
package com.rallalia.app.domain.auth.enterprise

class CompanyNameNormalizer
