package com.rallalia.app.auth.sso

import com.rallalia.app.loggy.Loggy
import okhttp3.OkHttpClient

// Looks a company's tenant up at the SSO service.
class TenantRetrieverService(okHttpClient: OkHttpClient, urlBuilder: SSOUrlBuilder, loggy: Loggy)
