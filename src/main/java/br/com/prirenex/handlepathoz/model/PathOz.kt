/*
 * Immutable pair of a nullable type string and a non-null path, with both fields exposed directly
 * to Java.
 */
package br.com.prirenex.handlepathoz.model

data class PathOz(@JvmField val type: String?, @JvmField val path: String)
