package com.rallalia.app.domain.auth.enterprise

import java.util.Locale

/**
 * Turns what the user typed into the company's key: trimmed, lower case, inner blanks as dashes.
 */
class CompanyNameNormalizer {

    operator fun invoke(companyName: String): String =
        companyName.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), "-")
}
