/*
 * Exception for a file path that cannot be resolved, with error code 3552.
 */
package br.com.prirenex.handlepathoz.errors

class UnknownFilePathException(path: String?) : HandlePathOzException("has unknown file path with path:  $path", 3552)
