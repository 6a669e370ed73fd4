/*
 * Base runtime exception carrying a message and a private integer error code.
 */
package br.com.prirenex.handlepathoz.errors

open class HandlePathOzException(message: String, private val errorCode: Int) : RuntimeException(message)
