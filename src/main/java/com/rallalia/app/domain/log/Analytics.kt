/*
 * Analytics vocabulary: event names, property keys and form source values, each constant holding
 * the exact string other code reads from it.
 */
package com.rallalia.app.domain.log

/**
 * eventName is spaced, title-cased text, e.g. "Logged In", unlike the snake_case tags of the other
 * two enums.
 */
enum class AnalyticsEvent(val eventName: String) {
    ADD_FAVORITE_FORM("Add Favorite Form"),
    APP_REQUEST_MESSAGES_TAB_VIEWED("App Request Messages Tab Viewed"),
    CANNOT_LOGIN("Cannot Login"),
    FILTER_SEARCH_CARDS_APPLIED("Filter Search Cards Applied"),
    LOGGED_IN("Logged In"),
    LOGGED_IN_LINK_TAP("Logged In Link Tap"),
    LOGGED_IN_NOTIFICATION_TAP("Logged In Notification Tap"),
    MY_REQUEST_TAP("My Request Tap"),
    OPEN_NOTIFICATION_AREA("Open Notification Area"),
    ORG_DASHBOARD_REFRESHED("Org Dashboard Refreshed"),
    REMOVE_FAVORITE_FORM("Remove Favorite Form"),
    SIGN_UP_FIRST_STEP("Sign Up First Step"),
    SSO_ENTERPRISE("SSO Enterprise"),
    SUBMIT_REQUEST_SEARCH_TAP("Submit Request Search Tap"),
    VIEWED_PIPE("Viewed Pipe"),
    VIEWED_REQUESTS("Viewed Requests"),
    VIEWED_REQUEST_UPDATES_TAB("Viewed Request Updates Tab")
}

enum class AnalyticsProperties(val tag: String) {
    SOURCE("source"),
    TYPE("type"),
    ORG_ID("org_id"),
    FORM_ID("form_id"),
    CARD_ID("card_id"),
    IS_DONE("is_done")
}

/**
 * Editing a tag or name changes the string used, while renaming a constant leaves it the same.
 */
enum class AnalyticsFormSource(val tag: String) {
    ORG_DASHBOARD("org_dashboard"),
    REQUESTS("requests")
}
