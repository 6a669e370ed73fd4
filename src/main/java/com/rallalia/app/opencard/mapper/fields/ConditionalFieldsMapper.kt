package com.rallalia.app.opencard.mapper.fields

/** The ids of the hidden fields, each once. */
class ConditionalFieldsMapper {
    operator fun invoke(hiddenFieldIds: List<String>?): List<String> = hiddenFieldIds.orEmpty().distinct()
}
