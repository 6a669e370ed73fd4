package com.rallalia.app.domain.featuretoggle

/** The feature flags the app reads, by their flag names. */
enum class FeatureToggleKey(val key: String) {
    SHOW_APP_AUTH("show_app_auth"),
    SHOW_APP_AUTH_ST("show_app_auth_st"),
    SHOW_NOTIFICATION_AREA("show_notification_area"),
    SHOW_TASKS_AREA("show_tasks_area"),
    IN_APP_ASK_FOR_REVIEW("in_app_ask_for_review"),
    SHOW_UPDATES_TAB("show_updates_tab"),
    SHOW_MESSAGES_TAB("show_messages_tab")
}
