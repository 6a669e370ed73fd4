/*
 * Maps the API's field type names to the app's field types, one constant per name.
 */
package com.rallalia.app.domain.form

/** Field types with the names the API gives them. */
enum class FormFieldType(val typeName: String) {
    SHORT_TEXT("short_text"),
    LONG_TEXT("long_text"),
    /**
     * NUMERIC's API name is "number", so from("numeric") returns null.
     */
    NUMERIC("number"),
    PHONE_NUMBER("phone"),
    CURRENCY("currency"),
    CPF("cpf"),
    CNPJ("cnpj"),
    EMAIL("email"),
    DROPDOWN("select"),
    RADIO_HORIZONTAL("radio_horizontal"),
    RADIO_VERTICAL("radio_vertical"),
    CHECKBOX("checklist_horizontal"),
    CHECKBOX_GROUP("checklist_vertical"),
    DATE("date"),
    DATE_TIME("datetime"),
    TIME("time"),
    DUE_DATE("due_date"),
    ATTACHMENT("attachment"),
    CONNECTOR("connector"),
    STATEMENT("statement"),
    ASSIGNEE("assignee_select"),
    CARD_ID("id"),
    LABEL("label_select"),
    DYNAMIC_CONTENT("dynamic_content"),
    USERS_ID("users_id");

    companion object {
        /**
         * Linear search by exact, case-sensitive match; an unknown name such as "Select" gives
         * null, while "select" gives DROPDOWN.
         */
        fun from(typeName: String): FormFieldType? = values().firstOrNull { it.typeName == typeName }
    }
}
