package com.rallalia.app.auth.sso

// Builds tenant-lookup addresses from the SSO base URL.
class SSOUrlBuilder(baseUrl: String)
