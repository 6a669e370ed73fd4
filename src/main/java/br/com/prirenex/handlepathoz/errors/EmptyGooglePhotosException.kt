/*
 * Exception for an empty Google Photos result at a path, with error code 3551.
 */
package br.com.prirenex.handlepathoz.errors

class EmptyGooglePhotosException(path: String?) : HandlePathOzException("has empty google photos with path:  $path", 3551)
