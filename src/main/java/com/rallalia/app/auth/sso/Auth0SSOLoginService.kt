/*
 * An SSO login service that is given a tenant retriever when built.
 */
package com.rallalia.app.auth.sso

class Auth0SSOLoginService(tenantRetrieverService: TenantRetrieverService)
