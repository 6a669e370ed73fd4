/*
 * Unchecked exception whose fixed message names the MultipleUri listener interface.
 */
package br.com.prirenex.handlepathoz.errors

class HandlePathOzListenerException
    : RuntimeException("If you are working with multiple uri's, use the interface: HandlePathOzListener.MultipleUri")
