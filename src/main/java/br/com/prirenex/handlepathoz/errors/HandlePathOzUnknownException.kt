/*
 * Exception for an unknown failure at a path, with error code 3553.
 */
package br.com.prirenex.handlepathoz.errors

class HandlePathOzUnknownException(path: String?) : HandlePathOzException("has unknown exception with path:  $path", 3553)
