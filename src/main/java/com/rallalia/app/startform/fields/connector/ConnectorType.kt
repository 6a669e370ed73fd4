package com.rallalia.app.startform.fields.connector

/**
 * What a connector field connects to, by the repo type name the API gives.
 */
enum class ConnectorType(val typeName: String) {
    PIPE("Pipe"),
    DATABASE("Table")
}
