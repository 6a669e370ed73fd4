package com.rallalia.app.domain.user

import java.util.Locale

/** The languages the app formats values for (currency, dates). Unknown locales fall back to English. */
enum class Language(val locale: Locale) {
    PORTUGUESE(Locale("pt", "BR")),
    SPANISH(Locale("es", "ES")),
    ENGLISH(Locale.US);

    companion object {
        fun from(locale: String?): Language {
            val language = locale?.replace('_', '-')?.substringBefore('-')?.lowercase()
            return values().firstOrNull { it.locale.language == language } ?: ENGLISH
        }
    }
}
